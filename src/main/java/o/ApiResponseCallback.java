/*
 * Retrofit callback for a receipt-detail request that turns the HTTP reply into a
 * ReceiptDetailResponse for the listener in the ValueHolder given to the constructor. The HTTP
 * status goes to TokenRefresher first, and TokenRefresher also decides whether the listener is
 * called at all. A successful reply is read from its "response" object with Gson. Return code 0
 * marks success and stores the data, and any other code keeps only the server message. A transport
 * failure puts the throwable's text in the message.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.EReceiptDetailResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResponseCallback extends ApiRequest implements Callback<JsonElement> {
    ReceiptDetailResponse holder;
    public ApiResponseCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        // One result object per callback, filled in by onResponse or onFailure and then passed to
        // the listener.
        holder = new ReceiptDetailResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        ApiGuardSupport.analyzeResponse(response);
        if (response != null && response.isSuccessful()) {
            java.lang.String rawString = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    JSONObject json = new JSONObject(rawString);
                    json.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            EReceiptDetailResult obj = new Gson().fromJson(
                    response.body().getAsJsonObject().getAsJsonObject("response").toString(),
                    EReceiptDetailResult.class);
            if (0 == obj.getReturnCode()) {
                if (null != obj.getData()) {
                    // A zero return code with null data still counts as success but leaves result
                    // unset.
                    holder.result = obj;
                }
                holder.success = true;
            } else {
                holder.message = obj.getMessage();
            }

        } else {
            // A reply with a non-2xx status carries the HTTP reason phrase as the message, and
            // success stays false.
            holder.message = response.message();
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        holder.message = t.toString();
        // On failure, delivery only checks that a listener exists.
        if (null != getHolder().listener) {
            getHolder().listener.onResult(holder);
        }
    }

    public ApiResponseCallback() {}
}
