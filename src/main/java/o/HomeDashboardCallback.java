/*
 * Turns the home dashboard reply into a ProtobufIntEncoding for the listener. A 2xx body is read
 * from its "response" object, and the server's return code decides between result and message.
 * Every reply first passes through ApiGuardSupport and TokenRefresher, and
 * TokenRefresher.shouldDeliver decides whether the listener hears about it.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.HomeFeedCardDashBoardResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that reads the body's "response" object into a HomeFeedCardDashBoardResult and hands a
 * ProtobufIntEncoding to the listener.
 */
public class HomeDashboardCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * One holder per callback, created in the constructor and filled in place.
     */
    ProtobufIntEncoding outcome;

    public HomeDashboardCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.outcome = new ProtobufIntEncoding();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        ApiGuardSupport.analyzeResponse(response);
        // Runs for every HTTP reply before the body is read, and receives this callback itself.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response.isSuccessful()) {
            HomeFeedCardDashBoardResult result = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response"), HomeFeedCardDashBoardResult.class);
            // Only a returnCode of 0 counts as success; a returnCode of 3, for example, does not
            // set success and passes the server's message on.
            if (result.getReturnCode() == 0) {
                this.outcome.result = result;
                this.outcome.success = true;
            } else {
                this.outcome.message = result.getMessage();
            }
        } else {
            // For a non-2xx code, such as 500, the HTTP status message becomes the text.
            this.outcome.message = response.message();
        }
        if (TokenRefresher.shouldDeliver(this.holder.listener, response.raw().code())) {
            this.holder.listener.onResult(this.outcome);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // Transport failures skip TokenRefresher and deliver whenever a listener is set.
        this.outcome.message = t.toString();
        if (this.holder.listener != null) {
            this.holder.listener.onResult(this.outcome);
        }
    }
}
