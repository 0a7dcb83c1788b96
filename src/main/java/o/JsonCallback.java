package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardBindingUpdateResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that parses the body's "response" object into a CardBindingUpdateResult and
 * reports the outcome through one CallResult.
 */
public class JsonCallback extends BaseApiCall implements Callback<JsonElement>
{
    CallResult holder;
    
    public JsonCallback(final Call<JsonElement> call, final ApiCallback apiCallback) {
        super(call, apiCallback);
        this.holder = new CallResult();
    }
    
    @Override
    public void onFailure(final Call<JsonElement> call, final Throwable t) {
        // Failures notify the listener whenever one is set. Responses go through
        // ErrorHandler.shouldNotify instead.
        this.holder.message = t.toString();
        if (apiCallback.listener != null) {
            apiCallback.listener.onResult(this.holder);
        }
    }
    
    @Override
    public void onResponse(final Call<JsonElement> call, final Response<JsonElement> response) {
        final String tag = super.tag;
        response.raw().code();
        final boolean debug = AppConfig.debug;
        // Status-code handling and logging run for every response, before the body is read.
        ErrorHandler.handleStatusCode(response.raw().code(), this);
        ResponseLogger.log(response);
        if (response == null || !response.isSuccessful()) {
            this.holder.message = response.message();
        }
        else {
            final String tagCopy = super.tag;
            final String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            // In debug builds the JSON is pretty-printed only to check that it parses. The output
            // is discarded, and a parse error is only printed.
            if (AppConfig.debug) {
                try {
                    new JSONObject(json).toString(2);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            final CardBindingUpdateResult cardBindingUpdateResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CardBindingUpdateResult.class);
            // Return code 0 is the only success. Any other code leaves success unset and copies
            // the result's message.
            if (cardBindingUpdateResult.getReturnCode() == 0) {
                this.holder.success = true;
            }
            else {
                this.holder.message = cardBindingUpdateResult.getMessage();
            }
        }
        if (ErrorHandler.shouldNotify(apiCallback.listener, response.raw().code())) {
            apiCallback.listener.onResult(this.holder);
        }
    }

    public JsonCallback() {}
}
