package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardAutoReloadResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class CardAutoReloadCallback extends ApiRequest implements Callback<JsonElement> {
    RequestResult wrapper = new RequestResult();

    public CardAutoReloadCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
    }

    @Override
    public void onResponse(Call<JsonElement> call, final retrofit2.Response<JsonElement> response) {
        final java.lang.String requestTag = this.tag;
        response.raw().code();
        final boolean debug = DebugFlags.enabled;
        ApiGuardSupport.analyzeResponse(response);
        ErrorHandler.handleStatusCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.wrapper.message = response.message();
        } else {
            final java.lang.String successTag = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            boolean debugJson = DebugFlags.enabled;
            if (debugJson) {
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            final CardAutoReloadResult cardAutoReloadResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CardAutoReloadResult.class);
            if (cardAutoReloadResult.getReturnCode() == 0) {
                this.wrapper.success = true;
                this.wrapper.data = cardAutoReloadResult;
            } else {
                this.wrapper.message = cardAutoReloadResult.getMessage();
            }
        }
        final boolean shouldNotify = ErrorHandler.shouldNotify(this.holder.listener, response.raw().code());
        if (shouldNotify) {
            this.holder.listener.onResult(this.wrapper);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable error) {
        this.wrapper.message = error.toString();
        if (this.holder.listener != null) {
            this.holder.listener.onResult(this.wrapper);
        }
    }
}
