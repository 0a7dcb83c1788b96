/*
 * Handles the Retrofit result of an order history request and delivers it, as one
 * OrderHistoryResponse, to the ValueHolder's listener. The raw HTTP code first goes to
 * TokenRefresher.handleResponseCode. An HTTP failure stores only the response message. A
 * successful HTTP response parses the JSON object under "response" into an OrderHistoryResult and
 * counts as success only when its return code is 0. On a network failure the throwable's text is
 * stored and delivered whenever a listener exists.
 */
package o;

import com.jaldara.revamp.net.result.OrderHistoryResult;

import common.AppConfig;

import com.google.gson.JsonElement;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class OrderHistoryCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * One holder per callback instance, filled in place and handed to the listener.
     */
    OrderHistoryResponse holder;

    public OrderHistoryCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        holder = new OrderHistoryResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String str = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            this.holder.message = response.message();
        } else {
            com.jaldara.revamp.net.result.OrderHistoryResult orderHistoryDetailResult;
            str = this.tag;
            java.lang.String body = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                // Formats the body in debug builds; the formatted text is not used
                try {
                    new org.json.JSONObject(body).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            orderHistoryDetailResult = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(),
                    com.jaldara.revamp.net.result.OrderHistoryResult.class);
            // Example: return code 0 with null data gives success true and a null result; return
            // code 5 leaves success false and stores the server message instead.
            if (orderHistoryDetailResult.getReturnCode() == 0) {
                if (orderHistoryDetailResult.getData() != null) {
                    this.holder.result = orderHistoryDetailResult;
                }
                this.holder.success = true;
            } else {
                this.holder.message = orderHistoryDetailResult.getMessage();
            }
        }
        // Whether the listener is called depends on TokenRefresher.shouldDeliver with the raw HTTP code, for error
        // and success responses alike.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable th) {
        this.holder.message = th.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.holder);
        }
    }

    public OrderHistoryCallback() {
    }
}
