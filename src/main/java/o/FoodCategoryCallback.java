package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.FoodCategoryResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoodCategoryCallback extends ApiRequest implements Callback<JsonElement>
{

    public FoodCategoryCallback()
    {
    }

    public FoodCategoryCallback(Call<JsonElement> call, ValueHolder valueholder)
    {
        super(call, valueholder);
        resultHolder = new FoodCategoryTypeAdapter();
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable)
    {
        // Failures are delivered whenever a callback exists, without the shouldDeliver check.
        resultHolder.message = throwable.toString();
        if (getHolder().listener != null)
        {
            getHolder().listener.onResult(resultHolder);
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response)
    {
        String s = super.tag;
        response.raw().code();
        boolean logging = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        // Runs for every response, before the success check, and passes this request along.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
			s = super.tag;
			JSONObject json = null;
			String rspJson = response.body().getAsJsonObject().getAsJsonObject("response").toString();
			// Pretty-printed only when debug logging is enabled
			if (AppConfig.debug) {
				try {
					json = new JSONObject(rspJson);
					rspJson = json.toString(2);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			FoodCategoryResult rst = (new Gson()).fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), 
					FoodCategoryResult.class);
			// A zero return code counts as success even when data is null, which leaves result
			// unset; any other code carries the server message as the error.
			if (rst.getReturnCode() == 0) {
				if (rst.getData() != null) {
					resultHolder.result = rst;
				}
				resultHolder.success = true;
			} else {
				resultHolder.message = rst.getMessage();
			}
        } else {
	        resultHolder.message = response.message();
        }
        // The result reaches the callback only when shouldDeliver accepts this callback and status
        // code; otherwise nothing is delivered here.
        if (!TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code()))
        {
            return;
        } else
        {
            getHolder().listener.onResult(resultHolder);
			return;
        }
    }

	FoodCategoryTypeAdapter resultHolder;    
}
