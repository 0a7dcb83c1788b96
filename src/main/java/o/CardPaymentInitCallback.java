package o;

import com.google.gson.JsonElement;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class CardPaymentInitCallback extends ApiRequest implements Callback<JsonElement> {
    byteString resultHolder;

    public CardPaymentInitCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        resultHolder = new byteString();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String tag = this.dispatchDisplayHint;
        response.raw().code();
        boolean debug = getItem.cancel;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.resultHolder.getDrawableState = response.message();
        } else {
            java.lang.String tagOnSuccess = this.dispatchDisplayHint;
            java.lang.String jsonElement = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (getItem.cancel) {
                try {
                    new org.json.JSONObject(jsonElement).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            com.jaldara.revamp.net.result.CardPaymentInitResult cardPaymentInitResult = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), com.jaldara.revamp.net.result.CardPaymentInitResult.class);
            if (cardPaymentInitResult.getReturnCode() == 0) {
                this.resultHolder.isWrapperType = true;
                this.resultHolder.dispatchDisplayHint = cardPaymentInitResult;
            } else {
                this.resultHolder.getDrawableState = cardPaymentInitResult.getMessage();
            }
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.resultHolder);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        this.resultHolder.getDrawableState = throwable.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.resultHolder);
        }
    }

    public CardPaymentInitCallback() {
    }
}
