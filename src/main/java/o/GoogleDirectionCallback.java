/*
 * Turns the directions reply into a DirectionsResponse for the listener. A 2xx body is unwrapped
 * from its "response" object and its "data" member is parsed; success needs a parsed result with a
 * non-null duration. Non-2xx replies and transport failures only fill the message. Every reply
 * first passes through ApiGuardSupport and TokenRefresher, and TokenRefresher also decides whether
 * the listener is called.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldara.revamp.net.result.GoogleDirectionResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that reads the travel time to a store, the "data" of the body's "response"
 * object, into a GoogleDirectionResult and hands a DirectionsResponse to the listener.
 */
public class GoogleDirectionCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * Created once per callback and filled in place; result and success are set only on the
     * success path.
     */
    DirectionsResponse outcome;

    public GoogleDirectionCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.outcome = new DirectionsResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        ApiGuardSupport.analyzeResponse(response);
        // Runs for every HTTP reply, 2xx or not, before any parsing, and receives this callback
        // itself.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response.isSuccessful()) {
            JsonObject reply = response.body().getAsJsonObject().getAsJsonObject("response");
            GoogleDirectionResult result = new Gson().fromJson(reply.get("data"), GoogleDirectionResult.class);
            // A missing "data" member gives a null JsonElement, which Gson turns into a null
            // result, so that case falls to the message branch.
            if (result != null && result.getDuration() != null) {
                this.outcome.result = result;
                this.outcome.success = true;
            } else {
                // The server's "message" is used when present; otherwise message stays null.
                this.outcome.message = reply.has("message") ? reply.get("message").getAsString() : null;
            }
        } else {
            this.outcome.message = response.message();
        }
        if (TokenRefresher.shouldDeliver(this.holder.listener, response.raw().code())) {
            this.holder.listener.onResult(this.outcome);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // A transport failure reports the throwable's text; TokenRefresher is not consulted, only
        // a null check on the listener.
        this.outcome.message = t.toString();
        if (this.holder.listener != null) {
            this.holder.listener.onResult(this.outcome);
        }
    }
}
