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
        resultHolder = new ResultWrapper();
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable throwable)
    {
        // Failures are delivered whenever a callback exists, without the isRetryable check.
        resultHolder.errorMessage = throwable.toString();
        if (super.valueHolder.callback != null)
        {
            super.valueHolder.callback.deliver(resultHolder);
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response)
    {
        String s = super.requestUrl;
        response.raw().code();
        boolean logging = AppConfig.debug;
        ApiGuardSupport.logResponse(response);
        // Runs for every response, before the success check, and passes this request along.
        TokenRefresher.handleStatus(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
			s = super.requestUrl;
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
			// A zero return code counts as success even when data is null, which leaves data
			// unset; any other code carries the server message as the error.
			if (rst.getReturnCode() == 0) {
				if (rst.getData() != null) {
					resultHolder.data = rst;
				}
				resultHolder.success = true;
			} else {
				resultHolder.errorMessage = rst.getMessage();
			}
        } else {
	        resultHolder.errorMessage = response.message();
        }
        // The result reaches the callback only when isRetryable accepts this callback and status
        // code; otherwise nothing is delivered here.
        if (!TokenRefresher.isRetryable(super.valueHolder.callback, response.raw().code()))
        {
            return;
        } else
        {
            super.valueHolder.callback.deliver(resultHolder);
			return;
        }
    }

	ResultWrapper resultHolder;    
}
