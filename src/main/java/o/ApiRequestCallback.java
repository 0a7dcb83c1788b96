/*
 * Receives a Retrofit call's outcome and turns it into a PaymentUrlResult for the listener held by
 * the ValueHolder. On a response, the status code first goes to TokenRefresher.handleResponseCode.
 * A successful body's nested "response" object is then parsed by Gson into a CardPaymentResult:
 * return code 0 marks the result successful, and any other code copies the server message.
 * Delivery is then gated by TokenRefresher.shouldDeliver. On a transport failure the throwable's
 * text becomes the message, and the listener, if present, is called directly. A native library is
 * loaded when the class initializes.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardPaymentResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class ApiRequestCallback extends ApiRequest implements Callback<JsonElement> {

    /**
     * Created once in the main constructor and filled in place, so the listener receives this same
     * instance.
     */
    PaymentUrlResult result;
    static {System.loadLibrary("a5dc9c");
    }
    public ApiRequestCallback(Call<JsonElement> call, ValueHolder apiCallback) {
        super(call, apiCallback);
        result = new PaymentUrlResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if (response != null && response.isSuccessful()) {
            java.lang.String body = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new org.json.JSONObject(body).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // parse the response into CardPaymentResult
            com.google.gson.Gson gson = new com.google.gson.Gson();
            CardPaymentResult cardPaymentResult = gson.fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CardPaymentResult.class);
            // Any nonzero return code leaves success and result untouched and sets only the
            // message.
            if (cardPaymentResult.getReturnCode() == 0) {
                result.success = true;
                result.result = cardPaymentResult;
            } else {
                result.message = cardPaymentResult.getMessage();
            }
        } else {
            // Non-2xx responses reach here, and the HTTP reason phrase reported by Retrofit
            // becomes the message.
            result.message = response.message();
        }
        // The callback is notified only when TokenRefresher.shouldDeliver allows it for this status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(result);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // Throwable.toString gives the class name followed by the message, when there is one.
        result.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(result);
        }
    }

    public ApiRequestCallback() {}

    public static native char C(int first, int second);
}
