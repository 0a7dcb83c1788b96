/*
 * Turns a Retrofit JSON reply into an UpdateDataResponse and hands it to the holder's listener. On
 * an HTTP success it reads the nested "response" object, parses it as UpdateDataResult, and marks
 * success only when the return code is zero. Otherwise it copies the server or HTTP message. A
 * transport failure stores the throwable text and notifies the listener whenever one is set. After
 * a response, delivery is gated by TokenRefresher.shouldDeliver on the HTTP code.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.UpdateDataResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class ApiResponseHandler
extends ApiRequest
implements Callback<JsonElement> {
    /**
     * Single result object filled by both callbacks; only the two-argument constructor creates it.
     */
    UpdateDataResponse pool;

    public ApiResponseHandler(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.pool = new UpdateDataResponse();
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        this.pool.message = throwable.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.pool);
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        response.raw().code();
        ApiGuardSupport.analyzeResponse(response);
        // TokenRefresher sees the status code and this handler before the body is read.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            java.lang.String body = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new org.json.JSONObject(body).toString(2);
                }
                catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
            UpdateDataResult result = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), UpdateDataResult.class);
            // A return code of 0 means success. The result is stored only when data is present, so
            // pool.result can stay null while success is true.
            if (result.getReturnCode() == 0) {
                if (result.getData() != null) {
                    this.pool.result = result;
                }
                this.pool.success = true;
            } else {
                this.pool.message = result.getMessage();
            }
        } else {
            // Non-2xx reply: keeps the HTTP status message and leaves success false.
            this.pool.message = response.message();
        }
        // Whether the listener is called depends on TokenRefresher's judgement of the listener and
        // the status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.pool);
        }
    }

    public ApiResponseHandler() {}
}
