/*
 * Handles the Retrofit result of a customer-info request and reports it through the listener held
 * by the ApiRequest base. It fills one CustomerInfoResponse with a success flag, a message or a
 * result. onResponse reads the "response" object inside the body and maps it to CustomerInfoResult
 * with Gson. It treats return code 0 as success, and any other code carries the server's message.
 * onFailure reports the throwable's text instead.
 */
package app;

import o.ApiRequest;
import o.ValueHolder;
import o.TokenRefresher;
import o.ApiGuardSupport;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CustomerInfoResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerInfoCallback extends ApiRequest implements Callback<JsonElement> {
    CustomerInfoResponse holder;

    public CustomerInfoCallback(Call<JsonElement> call, ValueHolder resultListener) {
        super(call, resultListener);
        holder = new CustomerInfoResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // The status code goes to TokenRefresher before the body is read, and the same code later
        // decides whether the result is delivered.
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if (response == null || !response.isSuccessful()) {
            holder.message = response.message();
        } else {
            String tag = this.tag;
            String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                // Formats the body as JSON; the formatted text is not used
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            CustomerInfoResult result = new Gson().fromJson(response.body().
                getAsJsonObject().getAsJsonObject("response")
                .toString(), CustomerInfoResult.class);
            ApiGuardSupport.analyzeResponse(response);
            if (result.getReturnCode() == 0) {
                // A zero return code counts as success even when data is null; in that case
                // holder.result keeps its earlier value.
                if (result.getData() != null) {
                    holder.result = result;
                }
                holder.success = true;
            } else {
                holder.message = result.getMessage();
            }
        }

        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        String tag = this.tag;
        boolean debug = AppConfig.debug;
        holder.message = t.toString();
        // Unlike onResponse, a failure skips the TokenRefresher check and is delivered whenever a
        // listener is set.
        if (getHolder().listener != null) {
            getHolder().listener.onResult(holder);
        }
    }

    public CustomerInfoCallback() {}
}
