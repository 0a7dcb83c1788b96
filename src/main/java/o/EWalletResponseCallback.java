package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.EWalletProcessResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses the "response" object into an EWalletProcessResult. A return code of 0 means success.
 */
public class EWalletResponseCallback extends ApiRequest implements Callback<JsonElement>
{
    ProcessOutcome outcome;
    
    public EWalletResponseCallback(final retrofit2.Call<JsonElement> call, final ApiCallback apiCallback) {
        super(call, apiCallback);
        this.outcome = new ProcessOutcome();
    }
    
    @Override
    public void onFailure(final retrofit2.Call<JsonElement> call, final java.lang.Throwable t) {
        // On a transport failure, the message is the throwable's toString. The listener is
        // notified only if one is registered.
        this.outcome.errorMessage = t.toString();
        if (ResponseRegistry.listener != null) {
            ResponseRegistry.listener.onOutcome(this.outcome);
        }
    }
    
    @Override
    public void onResponse(final retrofit2.Call<JsonElement> call, final Response<JsonElement> response) {
        final String tag = this.requestTag;
        response.raw().code();
        final boolean debug = BuildFlags.DEBUG;
        ResponseLogger.logResponse(response);
        ErrorHandler.handleCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            final String requestTag = this.requestTag;
            // The body must be a JSON object containing a "response" object, or this line throws.
            final String body = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (BuildFlags.DEBUG) {
                try {
                    // Debug-only pretty-print whose result is discarded. Parse errors are only
                    // logged.
                    new JSONObject(body).toString(2);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            final EWalletProcessResult ewalletProcessResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), EWalletProcessResult.class);
            if (ewalletProcessResult.getReturnCode() == 0) {
                this.outcome.success = true;
                this.outcome.result = ewalletProcessResult;
            }
            else {
                // For a non-zero return code the server's message becomes the error.
                this.outcome.errorMessage = ewalletProcessResult.getMessage();
            }
        }
        else {
            this.outcome.errorMessage = response.message();
        }
        // The listener is notified only when shouldRetry accepts it together with the HTTP code,
        // even after a successful parse.
        if (ErrorHandler.shouldRetry(ResponseRegistry.listener, response.raw().code())) {
            ResponseRegistry.listener.onOutcome(this.outcome);
        }
    }

    public EWalletResponseCallback() {
    }
}
