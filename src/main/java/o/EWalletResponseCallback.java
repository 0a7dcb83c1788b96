/*
 * Turns a Retrofit JSON response for an e-wallet request into a PaymentUrlResponse for the
 * listener held by ApiRequest. On a successful HTTP response the nested "response" object is
 * parsed into an EWalletProcessResult. A return code of 0 marks success and stores that result;
 * any other code stores only its message. HTTP errors and transport failures just set the message.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.EWalletProcessResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EWalletResponseCallback extends ApiRequest implements Callback<JsonElement>
{
    /**
     * Created by the two-argument constructor and filled in place by the callbacks; the
     * no-argument constructor leaves it null.
     */
    PaymentUrlResponse outcome;
    
    public EWalletResponseCallback(final retrofit2.Call<JsonElement> call, final ValueHolder apiCallback) {
        super(call, apiCallback);
        this.outcome = new PaymentUrlResponse();
    }
    
    @Override
    public void onFailure(final retrofit2.Call<JsonElement> call, final java.lang.Throwable t) {
        // Failures skip shouldDeliver and reach the listener whenever one is set, with success not
        // set here.
        this.outcome.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.outcome);
        }
    }
    
    @Override
    public void onResponse(final retrofit2.Call<JsonElement> call, final Response<JsonElement> response) {
        final String tag = this.tag;
        response.raw().code();
        final boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        // The HTTP code goes to TokenRefresher before the body is read, and again below to decide
        // whether to notify the listener.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            final String requestTag = this.tag;
            final String body = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                // Debug builds parse the body with org.json and format it with an indent of 2; a
                // JSONException is only printed and Gson parsing continues.
                try {
                    new JSONObject(body).toString(2);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            final EWalletProcessResult ewalletProcessResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), EWalletProcessResult.class);
            // Only return code 0 counts as success; a code of 1, for example, stores only the
            // result's message.
            if (ewalletProcessResult.getReturnCode() == 0) {
                this.outcome.success = true;
                this.outcome.result = ewalletProcessResult;
            }
            else {
                this.outcome.message = ewalletProcessResult.getMessage();
            }
        }
        else {
            this.outcome.message = response.message();
        }
        // The listener is notified only when TokenRefresher.shouldDeliver accepts it together with the HTTP code,
        // even after a successful parse.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.outcome);
        }
    }

    public EWalletResponseCallback() {
    }
}
