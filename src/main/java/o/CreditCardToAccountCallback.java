/*
 * Retrofit callback for a credit card to account request that fills an SSLHandshakeException
 * holder with the outcome. It then passes that holder to the listener of the ValueHolder given at
 * construction. The status code goes to ApiGuardSupport and TokenRefresher first. Then the nested
 * "response" object of a successful reply is parsed into a CreditCardToAccountResult, whose return
 * code decides between storing the result and storing the message.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CreditCardToAccountResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardToAccountCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * Outcome of one call; its success, result and message fields are filled by onResponse or
     * onFailure.
     */
    SSLHandshakeException holder;

    public CreditCardToAccountCallback(Call<JsonElement> call, ValueHolder handler) {
        super(call, handler);
        holder = new SSLHandshakeException();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            // For an unsuccessful HTTP status the message is the reply's status message, and no
            // body is parsed.
            this.holder.message = response.message();
        } else {
            java.lang.String currentTag = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                // Pretty-prints the payload in debug builds; the output is discarded.
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            CreditCardToAccountResult creditCardToAccountResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CreditCardToAccountResult.class);
            if (creditCardToAccountResult.getReturnCode() == 0) {
                this.holder.success = true;
                this.holder.result = creditCardToAccountResult;
            } else {
                this.holder.message = creditCardToAccountResult.getMessage();
            }
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // No HTTP status exists on this path, so delivery needs only a non-null listener, unlike
        // onResponse.
        this.holder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.holder);
        }
    }

    /**
     * Builds an instance with no call and no holder; the holder field stays null.
     */
    public CreditCardToAccountCallback() {
    }
}
