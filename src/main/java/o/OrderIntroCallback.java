/*
 * Handles the result of a Retrofit call that returns JSON by filling an OrderIntroResponse and
 * handing it to the listener kept by the ApiRequest base. On failure, the throwable's text becomes
 * the message, and the listener is called whenever it is set. On a response, TokenRefresher first
 * sees the raw status code. A successful body then has its "response" object parsed by Gson into
 * OrderIntroResult. TokenRefresher.shouldDeliver decides whether the listener is told. Only the
 * two-argument constructor creates the holder that both callbacks write into.
 */
package o;

import app.OrderIntroResponse;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldara.revamp.net.result.OrderIntroResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderIntroCallback extends ApiRequest implements Callback<JsonElement> {

    OrderIntroResponse holder;

    public OrderIntroCallback(Call<JsonElement> call, ValueHolder callback) {
        super(call, callback);
        holder = new OrderIntroResponse();
    }

    public OrderIntroCallback() {}

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        holder.message = t.toString();
        if (getHolder().listener != null){
            getHolder().listener.onResult(holder);
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

        java.lang.String TAG = this.tag;
        int statusCode = response.raw().code();
        boolean isDebuggable = AppConfig.debug;

        // The raw status code goes to TokenRefresher before the body is looked at, so it is
        // reported even for unsuccessful responses.
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if (response == null || !response.isSuccessful()) {
            holder.message = response.message();
        } else {

            TAG = this.tag;
            JsonElement json = response.body().getAsJsonObject().getAsJsonObject("response");
            java.lang.String response_content = json.toString();
            if (AppConfig.debug) {
                try {
                    // In debug builds, the "response" object is reparsed with org.json and
                    // indented by two spaces. The formatted text is thrown away, and a
                    // JSONException only prints its stack trace, so parsing below goes on either
                    // way.
                    new JSONObject(response_content).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            JsonObject jsonobj = response.body().getAsJsonObject().getAsJsonObject("response");

            Gson gson = new Gson();
            java.lang.String data = jsonobj.toString();
            OrderIntroResult result = gson.fromJson(data, OrderIntroResult.class);

            // A return code of 0 means success. The result is stored only when its data is
            // non-null, but success is set either way, so a listener can see success true with
            // orderIntroResult still unset.
            if (result.getReturnCode() == 0) {
                if (result.getData() != null)
                    holder.orderIntroResult = result;
                holder.success = true;
            } else {
                holder.message = result.getMessage();

            }
        }
        // Delivery here depends on both the listener and the status code, while onFailure checks
        // only that the listener is set.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())){
            getHolder().listener.onResult(holder);
        }
    }
}
