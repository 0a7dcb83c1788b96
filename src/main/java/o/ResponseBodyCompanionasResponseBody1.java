/*
 * Retrofit callback for an order menu status request that turns the HTTP outcome into one
 * MenuStatusResponse and hands it to the holder's listener. Success requires both an HTTP success
 * and a return code of 0 inside the body's "response" object; otherwise only message is filled.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderMenuStatusResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseBodyCompanionasResponseBody1 extends ApiRequest implements Callback<JsonElement>
{

    MenuStatusResponse menuStatus;
	
	public ResponseBodyCompanionasResponseBody1(Call<JsonElement>  call, ValueHolder listener) 
	{	    	
		super(call, listener);		
		
		menuStatus = new MenuStatusResponse();
	}


	@Override
	public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) 
	{
		
		response.raw().code();
		// Token handling sees the raw status code before the body is inspected, and the same code
		// later decides whether the result is delivered.
		TokenRefresher.handleResponseCode(response.raw().code(), this);
						
		if (response != null && response.isSuccessful())
		{
			
			java.lang.String result = response.body().getAsJsonObject().getAsJsonObject("response").toString();
			if (AppConfig.debug)
			{
				try
				{
				    JSONObject json = new JSONObject(result);
				    json.toString(2);
				} catch (JSONException e)
				{
				    e.printStackTrace();
				}
			}

	    	// A return code of 0 marks success, and result is kept only when its data is non-null.
	    	OrderMenuStatusResult resultStore = new Gson().fromJson( response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderMenuStatusResult.class);				    

			//if success
			if (resultStore.getReturnCode() == 0)
			{		
				
				//add to result

				if (resultStore.getData() != null)
				{
					menuStatus.result = resultStore;
				}
			    			
				menuStatus.success = true;
			}
			else
			{
				menuStatus.message = resultStore.getMessage();
			}
						
		}					
		else
		{
			//response failed
			menuStatus.message = response.message();
		}
		
		if (TokenRefresher.shouldDeliver( getHolder().listener, response.raw().code() ))
		{
			getHolder().listener.onResult(menuStatus);
		}
				
	}

	@Override
	public void onFailure(Call<JsonElement> call, java.lang.Throwable t) 	
	{

		// Transport failures carry the throwable's text and are delivered whenever a listener
		// exists, without the status-code check.
		menuStatus.message = t.toString();					
		
		if (getHolder().listener != null)
		{
			getHolder().listener.onResult(menuStatus);
		}

	}

	public ResponseBodyCompanionasResponseBody1()
	{
	}

}
