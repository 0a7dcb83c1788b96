/*
 * Retrofit callback for a card loss report. It turns the HTTP response into the shared ApiResult
 * state and hands that state to the holder's listener. On a successful HTTP status, the nested
 * "response" object is parsed as CardReportLossResult, and return code 0 marks success. Any other
 * return code, and any HTTP error, fills in a message instead. Network failures also deliver the
 * state, carrying the exception message.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.BaseResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class CardReportLossCallback extends ApiRequest implements Callback<JsonElement> {
    static {
        System.loadLibrary("a5dc9c");
    }

    /**
     * One result object per callback instance, filled in by whichever of onResponse or onFailure
     * runs.
     */
    ApiResult state;

    public CardReportLossCallback(Call<JsonElement> call, ValueHolder holder) {
        super(call, holder);
        state = new ApiResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String text = this.tag;
        response.raw().code();
        boolean logEnabled = AppConfig.debug;
        // TokenRefresher sees the raw HTTP status before the body is examined.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if ((response != null) && (response.isSuccessful())) {
            text = this.tag;
            text = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (logEnabled) {
                // In debug builds the payload is only reformatted with an indent of 2, and the
                // result is discarded. A parse failure is printed and does not stop processing.
                try {
                    new org.json.JSONObject(text).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            BaseResult result = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(),com.jaldara.revamp.net.result.CardReportLossResult.class);
            // Only return code 0 counts as success. For example, a return code of 5 leaves success
            // at its default and copies the server message.
            if (result.getReturnCode() == 0) {
                state.success = true;
            } else {
                state.message = result.getMessage();
            }
        } else {
            // For a non-2xx status, the HTTP status message stands in for the server message.
            state.message = response.message();
        }

        // Delivery depends on TokenRefresher.shouldDeliver, which is given the listener and the
        // status code.
        if (TokenRefresher.shouldDeliver(holder.listener, response.raw().code())) {
            holder.listener.onResult(state);
        }
    }

    /**
     * On failure the listener, if any, gets the state with the error message.
     */
    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        state.message = throwable.getMessage();
        if (holder.listener != null) {
            holder.listener.onResult(state);
        }
    }

    public static native long g(int op, Object first, Object second);

    public CardReportLossCallback() {
        super();
    }
}
