/*
 * Handles the card auto-reload response. It first reports the response to ApiGuardSupport and lets
 * TokenRefresher react to the HTTP code. It then parses the nested "response" object into a
 * CardAutoReloadResult and records success, the result or a message in the wrapper. The holder's
 * listener gets the wrapper only when TokenRefresher.shouldDeliver allows it for that code. On a
 * transport failure the listener gets the error text whenever one is set.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardAutoReloadResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class CardAutoReloadCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * There is one wrapper per callback; onResponse and onFailure both write into it, so fields
     * set by an earlier write stay set.
     */
    AutoReloadResult wrapper = new AutoReloadResult();

    public CardAutoReloadCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
    }

    @Override
    public void onResponse(Call<JsonElement> call, final retrofit2.Response<JsonElement> response) {
        final java.lang.String requestTag = this.tag;
        response.raw().code();
        final boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.wrapper.message = response.message();
        } else {
            final java.lang.String successTag = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            boolean debugJson = AppConfig.debug;
            if (debugJson) {
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            final CardAutoReloadResult cardAutoReloadResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CardAutoReloadResult.class);
            // Return code 0 marks success. Any other code leaves success and result untouched and
            // stores the server's message instead.
            if (cardAutoReloadResult.getReturnCode() == 0) {
                this.wrapper.success = true;
                this.wrapper.result = cardAutoReloadResult;
            } else {
                this.wrapper.message = cardAutoReloadResult.getMessage();
            }
        }
        final boolean shouldNotify = TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code());
        if (shouldNotify) {
            getHolder().listener.onResult(this.wrapper);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable error) {
        // The throwable's toString, its class name plus its message, becomes the message; success
        // is left as it was.
        this.wrapper.message = error.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.wrapper);
        }
    }
}
