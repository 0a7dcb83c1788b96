/*
 * Retrofit callback for a card-payment initialization request that turns the HTTP outcome into a
 * ReloadOrderResult and hands it to the holder's listener. On a response it first lets
 * ApiGuardSupport and TokenRefresher inspect the status code. It then fills the result from either
 * the HTTP message or the CardPaymentInitResult parsed from the body's "response" object. Delivery
 * after a response is gated by TokenRefresher.shouldDeliver, while a transport failure delivers
 * whenever a listener exists. Each callback fills the same resultHolder, so its fields persist
 * across calls.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class CardPaymentInitCallback extends ApiRequest implements Callback<JsonElement> {
    ReloadOrderResult resultHolder;

    public CardPaymentInitCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        resultHolder = new ReloadOrderResult();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.resultHolder.message = response.message();
        } else {
            java.lang.String tagOnSuccess = this.tag;
            java.lang.String jsonElement = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new org.json.JSONObject(jsonElement).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            com.jaldara.revamp.net.result.CardPaymentInitResult cardPaymentInitResult = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), com.jaldara.revamp.net.result.CardPaymentInitResult.class);
            // Only return code 0 counts as success; any other code, e.g. 3, leaves success
            // untouched and copies the server's message instead.
            if (cardPaymentInitResult.getReturnCode() == 0) {
                this.resultHolder.success = true;
                this.resultHolder.result = cardPaymentInitResult;
            } else {
                this.resultHolder.message = cardPaymentInitResult.getMessage();
            }
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.resultHolder);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        this.resultHolder.message = throwable.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.resultHolder);
        }
    }

    /**
     * Leaves resultHolder null, so both callback methods need it assigned before they run.
     */
    public CardPaymentInitCallback() {
    }
}
