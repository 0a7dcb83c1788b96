/*
 * Reads a payment status reply and hands the result to the listener in the holder. The HTTP code
 * is reported to TokenRefresher first, and TokenRefresher also decides whether the result is
 * delivered.
 */
package o;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.PaymentStatusResult;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit callback that reads the "response" object of the JSON body as a PaymentStatusResult and
 * reports it through a PaymentStatusResponse. Only return code 0 counts as success.
 */
public class PaymentStatusCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * One holder per callback instance; success stays false unless return code 0 arrives.
     */
    PaymentStatusResponse result = new PaymentStatusResponse();

    public PaymentStatusCallback(Call<JsonElement> call, ValueHolder apiCallback) {
        super(call, apiCallback);
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response.isSuccessful()) {
            PaymentStatusResult status = new com.google.gson.Gson().fromJson(
                    response.body().getAsJsonObject().getAsJsonObject("response"), PaymentStatusResult.class);
            if (status.getReturnCode() == 0) {
                result.success = true;
                result.result = status;
            } else {
                // A nonzero return code keeps success false and carries only the server message.
                result.message = status.getMessage();
            }
        } else {
            // Non-2xx replies report the HTTP status message and skip parsing.
            result.message = response.message();
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(result);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // On a network failure, the throwable's text becomes the message, and delivery skips the
        // TokenRefresher check.
        result.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(result);
        }
    }
}
