/*
 * Retrofit callback for changing an order's pickup method. It runs token handling and response
 * analysis, parses the body's "response" object as ChangePickupMethodResult and fills its
 * ResultHolder with the result, success flag or message. It then hands the holder to the listener:
 * from onResponse only when TokenRefresher.shouldDeliver approves, and from onFailure whenever a
 * listener is set.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.ChangePickupMethodResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePickupMethodCallback extends ApiRequest implements Callback<JsonElement> {

    /**
     * One holder per callback, filled by whichever outcome comes first.
     */
    ResultHolder holder;

    public ChangePickupMethodCallback(Call<JsonElement> call, ValueHolder callback) {
        super(call, callback);
        holder = new ResultHolder();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // Unlike the card list handler, the status code goes to TokenRefresher before
        // ApiGuardSupport sees the response.
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        ApiGuardSupport.analyzeResponse(response);

        if (response != null && response.isSuccessful()) {
            java.lang.String response_body = response.body().getAsJsonObject().getAsJsonObject("response").toString();

            if (AppConfig.debug) {
                JSONObject request_json;
                try {
                    request_json = new JSONObject(response_body);
                    request_json.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Parses the same inner "response" object that was turned into text for the debug
            // print.
            ChangePickupMethodResult data = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), ChangePickupMethodResult.class);
            // Return code 0 marks success even when data is null, in which case result stays
            // unset.
            if (data.getReturnCode() == 0) {
                if (data.getData() != null) {
                    holder.result = data;
                }
                holder.success = true;
            } else {
                // A nonzero code leaves success false and carries the server's own message.
                holder.message = data.getMessage();
            }
        } else {
            // A non-2xx response carries the HTTP status message.
            holder.message = response.message();
        }
        // The holder only reaches the callback when TokenRefresher.shouldDeliver approves this
        // callback and status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // On a network or parsing failure, the holder's message is the throwable's text and
        // success stays false.
        holder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(holder);
        }
    }

    public ChangePickupMethodCallback() {
    }
}
