/*
 * Every path fills the single outcome object and hands it to holder.listener. Responses reach the
 * listener only if TokenRefresher.shouldDeliver allows it, while network failures need only a
 * non-null listener.
 */
package o;

import app.SignUpResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldara.revamp.net.result.BaseResult;
import com.jaldara.revamp.net.result.TokenResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for a sign-up: a return code of 0 carries the new member's token in the
 * "data" of the body's "response" object, and a SignUpResponse goes to the listener.
 */
public class SignUpRequestCallback extends ApiRequest implements Callback<JsonElement> {
    SignUpResponse outcome;

    public SignUpRequestCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.outcome = new SignUpResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // Both checks see the raw response before the body is read.
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response.isSuccessful()) {
            // Assumes the body is a JSON object that contains a "response" object; otherwise an
            // exception is thrown here or when result is read.
            JsonObject reply = response.body().getAsJsonObject().getAsJsonObject("response");
            BaseResult result = new Gson().fromJson(reply, BaseResult.class);
            // A non-zero code leaves token unset and carries the server's message.
            if (result.getReturnCode() == 0) {
                this.outcome.token = new Gson().fromJson(reply.get("data"), TokenResult.class);
                this.outcome.success = true;
            } else {
                this.outcome.message = result.getMessage();
            }
        } else {
            // HTTP errors use the status message, not a message from the body.
            this.outcome.message = response.message();
        }
        if (TokenRefresher.shouldDeliver(this.holder.listener, response.raw().code())) {
            this.holder.listener.onResult(this.outcome);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // The throwable's toString becomes the message, which includes its class name.
        this.outcome.message = t.toString();
        if (this.holder.listener != null) {
            this.holder.listener.onResult(this.outcome);
        }
    }
}
