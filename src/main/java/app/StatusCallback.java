/*
 * Handles the asynchronous reply to a status request. On a successful HTTP response it parses the
 * nested "response" object into a StatusResponse, marks success when the status is 0 and otherwise
 * records the message. The result goes to the holder's listener, and after a response it is
 * delivered only when TokenRefresher.shouldDeliver allows it.
 */
package app;

import o.ApiRequest;
import o.ValueHolder;
import o.TokenRefresher;
import o.ApiResult;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class StatusCallback extends ApiRequest implements Callback<JsonElement> {

    StatusResponse result;

    public StatusCallback(Call<JsonElement> call, ValueHolder callback) {
        super(call, callback);
        result = new StatusResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        // The response code goes to TokenRefresher before the body is examined, whether or not the
        // call succeeded.
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if(response != null && response.isSuccessful()) {
            java.lang.String responseBody = response.body().getAsJsonObject().getAsJsonObject("response").toString();

            if (AppConfig.debug){
                try {
                    org.json.JSONObject obj = new org.json.JSONObject(responseBody);
                    obj.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            StatusResponse successResponse = new Gson().fromJson(
                    response.body().getAsJsonObject().getAsJsonObject("response").toString(),
                    StatusResponse.class);

            // A status of 0 means success. Any other value leaves success untouched and copies the
            // server's message into the result.
            if (successResponse.status == 0) {
                result.success = true;
            } else {
                result.message = successResponse.message;
            }
        } else {
            // Non-2xx response
            result.message = response.message();
        }

        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(result);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // On a transport failure the text of the throwable becomes the message, and delivery is
        // skipped when no listener is set.
        result.message = t.toString();

        if (getHolder().listener != null) {
            getHolder().listener.onResult(result);
        }
    }

    public StatusCallback() {}
}
