package o;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.BaseResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit callback that fills a BaseResultHolder and passes it to ResultDispatcher.listener.
 * Success needs both an HTTP success status and a return code of 0 inside the body's "response"
 * object.
 */
public class BaseResultCallback
extends ApiCallback
implements Callback<JsonElement> {
    BaseResultHolder resultHolder;

    public BaseResultCallback(Call<JsonElement> call, ApiListener listener) {
        super(call, listener);
        this.resultHolder = new BaseResultHolder();
    }

    /**
     * Leaves resultHolder unset.
     */
    public BaseResultCallback() {
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        java.lang.String tag = this.tag;
        boolean debug = DebugConfig.enabled;
        // success stays false. The message is the throwable's toString.
        this.resultHolder.errorMessage = throwable.toString();
        if (ResultDispatcher.listener == null) return;
        ResultDispatcher.listener.onResult(this.resultHolder);
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debug = DebugConfig.enabled;
        ResponseInspector.inspect(response);
        // Runs for every status code, before the body is read.
        StatusCodeHandler.handle(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.resultHolder.errorMessage = response.message();
        } else {
            java.lang.String responseTag = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            // The pretty-printed text is discarded, so with debug on this only surfaces parse
            // errors as stack traces.
            if (DebugConfig.enabled) {
                try {
                    new org.json.JSONObject(json).toString(2);
                }
                catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
            // Parses the same "response" object again, this time into BaseResult.
            BaseResult result = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), BaseResult.class);
            if (result.getReturnCode() != 0) {
                this.resultHolder.errorMessage = result.getMessage();
            } else {
                this.resultHolder.success = true;
            }
        }
        // Delivery depends on the status code as well as a set listener. onFailure delivers
        // whenever a listener exists.
        if (StatusCodeHandler.shouldDeliver(ResultDispatcher.listener, response.raw().code())) {
            ResultDispatcher.listener.onResult(this.resultHolder);
        }
    }
}
