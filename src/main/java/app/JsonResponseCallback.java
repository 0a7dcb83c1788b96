/*
 * Retrofit callback that turns a JSON response into an ApiResult for the holder's listener. Every
 * response first goes to ApiGuardSupport and TokenRefresher. An HTTP success marks the result
 * successful once the body's "response" object is read, an unsuccessful status records the HTTP
 * message, and a transport failure records the throwable's text. TokenRefresher decides whether a
 * response is delivered, while failures reach any listener that is set.
 */
package app;

import common.AppConfig;

import o.ApiRequest;
import o.ValueHolder;
import o.TokenRefresher;
import o.ApiGuardSupport;
import o.ApiResult;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JsonResponseCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * The same result object is filled and passed to the listener by both callbacks.
     */
    ApiResult result;

    public JsonResponseCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.result = new ApiResult();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debugEnabled = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.result.message = response.message();
        } else {
            java.lang.String successTag = this.tag;
            // Requires the body to be a JSON object holding a "response" object; otherwise an
            // exception is thrown before success is set.
            JsonObject body = response.body().getAsJsonObject();
            JsonObject responseObject = body.getAsJsonObject("response");
            java.lang.String responseJson = responseObject.toString();
            if (AppConfig.debug) {
                try {
                    JSONObject parsed = new JSONObject(responseJson);
                    parsed.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // message is not cleared here, so a reused result keeps any earlier message.
            this.result.success = true;
        }
        // Delivery depends on the status code as judged by TokenRefresher, so a response can be
        // handled without the listener hearing of it.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.result);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        this.result.message = throwable.toString();
        // Failures skip the TokenRefresher check and are delivered whenever a listener exists.
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.result);
        }
    }

    public JsonResponseCallback() {
    }
}
