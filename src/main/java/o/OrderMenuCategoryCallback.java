/*
 * Handles the Retrofit JSON reply for the order menu category request, fills a MenuCategoryResult
 * and hands it to the request's listener. TokenRefresher.handleResponseCode sees the HTTP code
 * first, and TokenRefresher.shouldDeliver decides whether the listener is called. Success needs
 * both an HTTP success status and return code 0 in the body's response object. On failure, the
 * throwable's text goes to the listener if one is set.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class OrderMenuCategoryCallback
extends ApiRequest
implements Callback<JsonElement> {
    /**
     * Only the two-argument constructor creates this holder, so the callbacks need an instance
     * built that way.
     */
    MenuCategoryResult resultHolder;

    public OrderMenuCategoryCallback(Call<JsonElement> call, ValueHolder listener) {
        super(call, listener);
        this.resultHolder = new MenuCategoryResult();
    }

    public OrderMenuCategoryCallback() {
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        this.resultHolder.message = throwable.toString();
        if (getHolder().listener == null) return;
        getHolder().listener.onResult(this.resultHolder);
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.resultHolder.message = response.message();
        } else {
            java.lang.String responseTag = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            // The debug-only parse and pretty-print exists only to print a stack trace for
            // malformed JSON; its output is discarded.
            if (AppConfig.debug) {
                try {
                    new org.json.JSONObject(json).toString(2);
                }
                catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
            OrderMenuCategoryResult result = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderMenuCategoryResult.class);
            if (result.getReturnCode() != 0) {
                this.resultHolder.message = result.getMessage();
            } else {
                // The parsed result is kept only when it carries data, but return code 0 marks
                // success either way, so a listener can see success with no result attached.
                if (result.getData() != null) {
                    this.resultHolder.result = result;
                }
                this.resultHolder.success = true;
            }
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.resultHolder);
        }
    }
}
