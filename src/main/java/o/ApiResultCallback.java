/*
 * Turns the outcome of a Retrofit call with a JSON body into a ResultHolder for the listener
 * reached through getHolder(). onResponse first reports the HTTP status to TokenRefresher. It then
 * fills the holder from the body or from the HTTP message. It delivers the holder only when
 * TokenRefresher.shouldDeliver allows it. onFailure fills the message from the exception and
 * delivers it whenever a listener is set.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResultCallback extends ApiRequest implements Callback<JsonElement> {

    /**
     * Both callbacks fill this and pass it to the listener; only the two-argument constructor
     * creates it, and the no-argument constructor leaves it null.
     */
    ResultHolder holder;

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String tag = this.tag;
        response.raw().code();
        boolean logging = AppConfig.debug;
        // This runs for every response, successful or not, before the body is read.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            String responseTag = tag;
            // The body must be a JSON object with an object member named response; only that inner
            // object is parsed.
            String str = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    // Pretty-printed form is built and discarded
                    new JSONObject(str).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Gson gson = new Gson();
            BaseResult baseResult = gson.fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), BaseResult.class);
            // Return code 0 marks success and stores no message; any other code, e.g. 7, leaves
            // success as it was and copies the server message.
            if (baseResult.getReturnCode() == 0) {
                holder.success = true;
            } else {
                holder.message = baseResult.getMessage();
            }
        } else {
            // For a non-2xx status, the HTTP status message becomes the result message.
            holder.message = response.message();
        }
        // The result reaches the listener only when TokenRefresher.shouldDeliver returns true for
        // this status.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        String tag = this.tag;
        boolean logging = AppConfig.debug;
        // The exception's string form becomes the message; this path never sets success and makes
        // no TokenRefresher check.
        holder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(holder);
        }
    }

    public ApiResultCallback(Call<JsonElement> call, ValueHolder listener) {
        super(call, listener);
        holder = new ResultHolder();
    }

    public ApiResultCallback() {
    }
}
