/*
 * Handles one Retrofit call for order progress. On a reply it clears RequestState.inProgress and
 * lets TokenRefresher inspect the HTTP code; on success it parses the body's "response" object
 * with Gson into an OrderProgressResult. The outcome is stored in one OrderStatusResponse and
 * passed to the listener held by ApiRequest, while a network failure records only the exception
 * text.
 */
package app;

import o.OrderStatusResponse;
import o.ApiRequest;
import o.ValueHolder;
import o.TokenRefresher;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderProgressResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderProgressCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * Created once per callback and mutated by both handlers, so the listener receives this same
     * object each time.
     */
    OrderStatusResponse orderItemResult;

    public OrderProgressCallback(Call<JsonElement> call, ValueHolder listener) {
        super(call, listener);
        this.orderItemResult = new OrderStatusResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> result, Response<JsonElement> response) {
        java.lang.String requestTag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        RequestState.inProgress = false;
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response == null || !response.isSuccessful()) {
            // An unsuccessful reply does not set success; only the HTTP reason message is stored.
            this.orderItemResult.message = response.message();
        } else {
            java.lang.String bodyTag = this.tag;
            java.lang.String jsonElement = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            // The debug-only pretty-print result is discarded; a JSONException there is only
            // printed, and parsing below still runs.
            if (debug) {
                try {
                    new JSONObject(jsonElement).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The "response" object is extracted from the body again and mapped onto
            // OrderProgressResult, and its return code and message are copied out.
            OrderProgressResult orderProgressResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderProgressResult.class);
            this.orderItemResult.success = true;
            this.orderItemResult.result = orderProgressResult;
            this.orderItemResult.returnCode = orderProgressResult.getReturnCode();
            this.orderItemResult.message = orderProgressResult.getMessage();
        }
        // Delivery here depends on TokenRefresher.shouldDeliver, while onFailure only checks that the
        // listener is non-null.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.orderItemResult);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        RequestState.inProgress = false;
        // The message becomes the Throwable's toString text; success is not set here.
        this.orderItemResult.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.orderItemResult);
        }
    }

    public OrderProgressCallback() {
    }
}
