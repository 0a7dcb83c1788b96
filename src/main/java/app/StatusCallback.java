package app;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Builds one ApiResult from a status call's JSON reply and hands it to the request's listener.
 */
public class StatusCallback extends ApiCallback implements Callback<JsonElement> {

    ApiResult result;

    public StatusCallback(Call<JsonElement> call, RequestHandler callback) {
        super(call, callback);
        result = new ApiResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        // Status-code handling runs for every response before the body is looked at.
        ResponseStatus.handleStatusCode(response.raw().code(), this);

        if(response != null && response.isSuccessful()) {
            // A successful body must be an object holding a nested "response" object.
            java.lang.String responseBody = response.body().getAsJsonObject().getAsJsonObject("response").toString();

            if (DebugSettings.enabled){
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

            // A status of 0 means success. Any other status leaves success unset and passes the
            // body's message on.
            if (successResponse.status == 0) {
                result.success = true;
            } else {
                result.errorMessage = successResponse.message;
            }
        } else {
            // Non-2xx response
            result.errorMessage = response.message();
        }

        // Delivery depends on both the listener and the HTTP code. onFailure delivers whenever a
        // listener is set.
        if (ResponseStatus.shouldDeliver(handler.listener, response.raw().code())) {
            handler.listener.onResult(result);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        result.errorMessage = t.toString();

        if (handler.listener != null) {
            handler.listener.onResult(result);
        }
    }

    public StatusCallback() {}
}
