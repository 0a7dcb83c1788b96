/*
 * Handles the reply to the Retrofit request for the credit card list and reports it to the
 * holder's listener as a CreditCardListResponse. The status code goes to ApiGuardSupport and
 * TokenRefresher first; then the body's nested "response" object is parsed with Gson into a
 * CreditCardListResult. A return code of 0 sets success and keeps the result. Any other code, or a
 * non-successful HTTP status, stores only a message, and a transport failure in onFailure stores
 * the exception text.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CreditCardListResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit callback that turns the credit card list reply into a CreditCardListResponse and
 * passes it to the listener.
 */
public class CreditCardListCallback extends ApiRequest implements Callback<JsonElement> {

    /**
     * The two-argument constructor creates this holder, and both onResponse and onFailure fill it
     * and pass this same object to the listener.
     */
    CreditCardListResponse resultHolder;

    public CreditCardListCallback(Call<JsonElement> call, ValueHolder callback) {
        super(call, callback);
        resultHolder = new CreditCardListResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        String tag = this.tag;
        response.raw().code();
        boolean debugLogging = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        // Runs before the body is read, so TokenRefresher sees the status code of every reply,
        // successful or not.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            String responseTag = this.tag;
            // Only the nested "response" object is kept, and the rest of the body is dropped; the
            // same object is read again below for Gson.
            String responseBodyString = response.body().getAsJsonObject().getAsJsonObject("response").toString();

            if (AppConfig.debug) {
                try {
                    new JSONObject(responseBodyString).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Gson gson = new Gson();
            CreditCardListResult result = gson.fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CreditCardListResult.class);

            // Only 0 counts as success; for example, a return code of 3 leaves success unset and
            // copies the server message instead.
            if (result.getReturnCode() == 0) {
                resultHolder.success = true;
                resultHolder.result = result;
            } else {
                resultHolder.message = result.getMessage();
            }
        } else {
            // For a non-successful HTTP status, the reason phrase from the response becomes the
            // message.
            resultHolder.message = response.message();
        }

        // TokenRefresher.shouldDeliver decides from the status code whether the listener hears about this reply at
        // all.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(resultHolder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // A transport failure has no status code, so TokenRefresher is not consulted and the
        // listener is only null-checked.
        resultHolder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(resultHolder);
        }
    }

    public CreditCardListCallback() {
    }
}
