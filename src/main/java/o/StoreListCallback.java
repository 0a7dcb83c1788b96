/*
 * Handles the reply to a Retrofit call whose body is a JSON element, filling one StoreInfoWrapper
 * that the constructor creates and both callbacks reuse. A response is first passed to
 * ApiGuardSupport and TokenRefresher, then parsed, and the wrapper goes to holder.listener only
 * when TokenRefresher.shouldDeliver allows it for that HTTP code. A transport failure records the
 * throwable's text and delivers whenever a listener is set.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.StoreInfoResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that reads the body's "response" object into a StoreInfoResult and hands a
 * StoreInfoWrapper to the listener.
 */
public class StoreListCallback extends ApiRequest implements Callback<JsonElement> {
    StoreInfoWrapper outcome;

    public StoreListCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.outcome = new StoreInfoWrapper();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response.isSuccessful()) {
            StoreInfoResult result = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response"), StoreInfoResult.class);
            // Only return code 0 stores the result and sets success; any other code leaves
            // storeInfo and success untouched and passes on the server's message.
            if (result.getReturnCode() == 0) {
                this.outcome.storeInfo = result;
                this.outcome.success = true;
            } else {
                this.outcome.message = result.getMessage();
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
        this.outcome.message = t.toString();
        if (this.holder.listener != null) {
            this.holder.listener.onResult(this.outcome);
        }
    }
}
