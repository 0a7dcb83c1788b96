package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderRewardResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for an order check. Any reply read from the body counts as success; its return
 * code and data (rewards to choose from, or the items that can't be ordered) go to the listener.
 */
public class OrderValidateCallback extends ApiRequest implements Callback<JsonElement> {
    OrderValidateResponse outcome;

    public OrderValidateCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.outcome = new OrderValidateResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response.isSuccessful()) {
            OrderRewardResult result = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response"), OrderRewardResult.class);
            this.outcome.result = result;
            this.outcome.code = result.getReturnCode();
            this.outcome.message = result.getMessage();
            this.outcome.success = true;
        } else {
            this.outcome.message = response.message();
        }
        if (TokenRefresher.shouldDeliver(this.holder.listener, response.raw().code())) {
            this.holder.listener.onResult(this.outcome);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        this.outcome.message = t.toString();
        if (this.holder.listener != null) {
            this.holder.listener.onResult(this.outcome);
        }
    }
}
