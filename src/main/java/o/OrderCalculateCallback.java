/*
 * Handles the Retrofit result of an order calculation request and delivers it, as one
 * OrderCalculateResponse, to the listener of the ValueHolder given at construction. The raw HTTP
 * code first goes to TokenRefresher.handleResponseCode. An unsuccessful response stores only its
 * HTTP message, while a successful one parses the JSON object under "response" into an
 * OrderCalculateResult and copies its return code and message. On a network failure the
 * throwable's text is stored and delivered whenever a listener exists.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderCalculateResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class OrderCalculateCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * One holder per callback instance, filled in place and handed to the listener.
     */
    OrderCalculateResponse holder;

    public OrderCalculateCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        holder = new OrderCalculateResponse();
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
            OrderCalculateResult fromJson = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(),
                    OrderCalculateResult.class);
            // success is set for any parsed body, whatever return code it carries, so listeners
            // must check returnCode themselves.
            this.holder.success = true;
            this.holder.result = fromJson;
            this.holder.returnCode = fromJson.getReturnCode();
            this.holder.message = fromJson.getMessage();
        }
        // The listener is notified only if TokenRefresher.shouldDeliver accepts the raw HTTP code.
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

    public OrderCalculateCallback() {
    }
}
