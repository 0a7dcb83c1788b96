/*
 * Handles the result of a Retrofit call that returns raw JSON for the home feed. On a response it
 * runs the shared response analysis and token handling on the HTTP code. It then parses the nested
 * "response" object into a HomeFeedCardResult with a new Gson. It fills one ResponseHolder with
 * the success flag, the result or a message. On failure it stores the throwable's text. Both paths
 * hand the same holder to the listener from getHolder().
 */
package app;

import o.ApiRequest;
import o.ValueHolder;
import o.TokenRefresher;
import o.ApiGuardSupport;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.HomeFeedCardResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFeedCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * One holder per callback instance, filled by whichever callback runs before it is passed to
     * the listener.
     */
    ResponseHolder holder;

    public HomeFeedCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.holder = new ResponseHolder();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String str = this.tag;
        response.raw().code();
        boolean verbose = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        // Token handling sees the HTTP code before the body is examined.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.holder.message = response.message();
        } else {
            java.lang.String requestName = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            HomeFeedCardResult homeFeedCardResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), HomeFeedCardResult.class);
            // Return code 0 counts as success even when data is null; in that case result stays
            // unset while success is still true.
            if (homeFeedCardResult.getReturnCode() == 0) {
                if (homeFeedCardResult.getData() != null) {
                    this.holder.result = homeFeedCardResult;
                }
                this.holder.success = true;
            } else {
                this.holder.message = homeFeedCardResult.getMessage();
            }
        }
        // Delivery depends on TokenRefresher.shouldDeliver with the listener and the HTTP code.
        // onFailure, by contrast, only checks that the listener is not null.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.holder);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        this.holder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.holder);
        }
    }

    /**
     * holder stays null after this constructor; only the two-argument constructor creates it.
     */
    public HomeFeedCallback() {}
}
