/*
 * Handles the reply to a card binding update. Network failures and unsuccessful HTTP replies store
 * a message in the shared ApiResult, and a parsed returnCode of 0 marks it as successful. The
 * result reaches the holder's listener on failure, or on a response when TokenRefresher allows
 * delivery.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardBindingUpdateResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that parses the body's "response" object into a CardBindingUpdateResult and
 * reports the outcome through one ApiResult.
 */
public class JsonCallback extends ApiRequest implements Callback<JsonElement>
{
    /**
     * One result object per callback, filled in by onFailure or onResponse and handed to the
     * listener unchanged.
     */
    ApiResult holder;
    
    public JsonCallback(final Call<JsonElement> call, final ValueHolder valueHolder) {
        super(call, valueHolder);
        this.holder = new ApiResult();
    }
    
    @Override
    public void onFailure(final Call<JsonElement> call, final java.lang.Throwable t) {
        // Failures notify the listener whenever one is set. Responses go through
        // TokenRefresher.shouldDeliver instead.
        this.holder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.holder);
        }
    }
    
    @Override
    public void onResponse(final Call<JsonElement> call, final Response<JsonElement> response) {
        final String tag = super.tag;
        response.raw().code();
        final boolean debug = AppConfig.debug;
        // The response code is passed to TokenRefresher together with this callback before the
        // body is examined, so token handling runs whether or not the request succeeded.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        ApiGuardSupport.analyzeResponse(response);
        if (response == null || !response.isSuccessful()) {
            this.holder.message = response.message();
        }
        else {
            final String tagCopy = super.tag;
            final String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new JSONObject(json).toString(2);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            // The body's "response" member is parsed with a new default Gson. A non-zero
            // returnCode leaves success unchanged and copies the server's message into the holder
            // instead.
            final CardBindingUpdateResult cardBindingUpdateResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CardBindingUpdateResult.class);
            if (cardBindingUpdateResult.getReturnCode() == 0) {
                this.holder.success = true;
            }
            else {
                this.holder.message = cardBindingUpdateResult.getMessage();
            }
        }
        // shouldDeliver receives the listener and the HTTP code, so delivery can be held back for
        // some codes even after a message was recorded.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.holder);
        }
    }

    public JsonCallback() {}
}
