/*
 * Handles Retrofit's reply to a reward history call by passing the response through
 * ApiGuardSupport and TokenRefresher and then filling holder. Success needs both an HTTP success
 * and a return code of 0 in the RewardHistoryResult mapped from the body's nested "response"
 * object. Otherwise holder carries a message. A failed call sets the message from the throwable
 * and delivers the holder to any registered listener.
 */
package app;

import o.RewardHistoryResponse;

import o.ApiRequest;
import o.ValueHolder;
import o.TokenRefresher;
import o.ApiGuardSupport;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.RewardHistoryResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills a RewardHistoryResponse and hands it to the listener.
 */
public class RewardHistoryRequest extends ApiRequest implements Callback<JsonElement> {

    /**
     * Created by the two-argument constructor, filled by onResponse or onFailure, and passed to
     * the listener as the result.
     */
    RewardHistoryResponse holder;

    public RewardHistoryRequest(Call<JsonElement> apiRequest, ValueHolder callback) {
        super(apiRequest, callback);
        this.holder = new RewardHistoryResponse();
    }

    public RewardHistoryRequest() {
    }

    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            // HTTP failures keep Retrofit's status message.
            this.holder.message = response.message();
        } else {
            java.lang.String responseTag = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Only the inner "response" object is mapped, not the whole body.
            RewardHistoryResult rewardHistoryResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), RewardHistoryResult.class);
            // Return code 0 counts as success even when getData() is null, in which case result is
            // left as it was.
            if (rewardHistoryResult.getReturnCode() == 0) {
                if (rewardHistoryResult.getData() != null) {
                    this.holder.result = rewardHistoryResult;
                }
                this.holder.success = true;
            } else {
                this.holder.message = rewardHistoryResult.getMessage();
            }
        }
        // The listener gets the holder only when TokenRefresher.shouldDeliver allows it for this status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.holder);
        }
    }

    public void onFailure(Call<JsonElement> call, java.lang.Throwable th) {
        // A failure fills only message, so success and result are left as they are.
        this.holder.message = th.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.holder);
        }
    }
}
