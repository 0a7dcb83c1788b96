/*
 * Handles the Retrofit JSON reply for a request whose result carries only a success flag and a
 * message. Each response first passes through ApiGuardSupport.analyzeResponse and
 * TokenRefresher.handleResponseCode. The message or success flag is then set on resultHolder, and
 * TokenRefresher.shouldDeliver decides from the listener and the HTTP code whether to call the
 * listener. On failure, the throwable's text is delivered whenever a listener is set.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.BaseResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit callback that fills a ResetPasswordResponse and passes it to the request's listener.
 * Success needs both an HTTP success status and a return code of 0 inside the body's "response"
 * object.
 */
public class BaseResultCallback
extends ApiRequest
implements Callback<JsonElement> {
    /**
     * Only the two-argument constructor creates this holder; the no-argument constructor leaves it
     * null, so the callbacks need an instance built with two arguments.
     */
    ResetPasswordResponse resultHolder;

    public BaseResultCallback(Call<JsonElement> call, ValueHolder listener) {
        super(call, listener);
        this.resultHolder = new ResetPasswordResponse();
    }

    public BaseResultCallback() {
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        java.lang.String tag = this.tag;
        boolean debug = AppConfig.debug;
        this.resultHolder.message = throwable.toString();
        if (getHolder().listener == null) return;
        getHolder().listener.onResult(this.resultHolder);
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        // On an HTTP error the response's status message becomes the result message.
        if (response == null || !response.isSuccessful()) {
            this.resultHolder.message = response.message();
        } else {
            java.lang.String responseTag = this.tag;
            // In debug builds the body's response object is parsed and pretty-printed only so that
            // malformed JSON shows up as a printed stack trace; the formatted text is discarded.
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new org.json.JSONObject(json).toString(2);
                }
                catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
            BaseResult result = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), BaseResult.class);
            // A non-zero return code means the server rejected the request even though the HTTP
            // status was a success.
            if (result.getReturnCode() != 0) {
                this.resultHolder.message = result.getMessage();
            } else {
                this.resultHolder.success = true;
            }
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.resultHolder);
        }
    }
}
