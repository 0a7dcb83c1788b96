/*
 * Converts the outcome of a Retrofit card payment init call into the ReloadOrderResult created in
 * the constructor and passes it to the holder's listener. onResponse first hands the HTTP code to
 * TokenRefresher.handleResponseCode. It then fills the result either from the HTTP message or from
 * the body's "response" object, parsed with Gson into a CardPaymentInitResult. After a response,
 * TokenRefresher.shouldDeliver decides whether the listener is called, while onFailure calls it
 * whenever it is non-null.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardPaymentInitResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the card payment init call into a ReloadOrderResult and hands it to
 * valueHolder.listener.
 */
public class CardPaymentInitRequest extends ApiRequest implements Callback<JsonElement> {
    ReloadOrderResult result;

    public CardPaymentInitRequest(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.result = new ReloadOrderResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean loggingEnabled = AppConfig.debug;
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.result.message = response.message();
        } else {
            java.lang.String requestTag = this.tag;
            java.lang.String jsonObject = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new JSONObject(jsonObject).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            CardPaymentInitResult cardPaymentInitResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CardPaymentInitResult.class);
            // A server return code of 0 marks success and keeps the parsed object; any other code,
            // say 3, leaves success as it was and copies the server's message.
            if (cardPaymentInitResult.getReturnCode() == 0) {
                this.result.success = true;
                this.result.result = cardPaymentInitResult;
            } else {
                this.result.message = cardPaymentInitResult.getMessage();
            }
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.result);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        this.result.message = throwable.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.result);
        }
    }

    /**
     * No ReloadOrderResult is created here, so result stays null.
     */
    public CardPaymentInitRequest() {}
}
