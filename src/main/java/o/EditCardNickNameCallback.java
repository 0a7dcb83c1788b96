/*
 * Retrofit callback for the card-nickname edit call that fills one ApiResult and passes it to the
 * listener held by the ValueHolder. onResponse first hands the response and its status code to
 * ApiGuardSupport and TokenRefresher. It then parses the body's "response" object with Gson, or
 * keeps the HTTP message when the call was not successful. onFailure records the throwable's text
 * instead. Only the two-argument constructor creates apiResult, so an instance built with the
 * no-argument constructor has a null apiResult when either method runs.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.EditCardNickNameResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the nickname-edit response into an ApiResult and hands it to the holder's listener.
 */
public class EditCardNickNameCallback extends ApiRequest implements Callback<JsonElement>
{
    ApiResult apiResult;
    
    public EditCardNickNameCallback(final Call<JsonElement> call, final ValueHolder valueHolder) {
        super(call, valueHolder);
        this.apiResult = new ApiResult();
    }
    
    public EditCardNickNameCallback() {}
    
    @Override
    public void onResponse(final Call<JsonElement> call, final Response<JsonElement> response) {
        final String tag = this.tag;
        final int code = response.raw().code();
        final boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            final String responseTag = this.tag;
            final String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new JSONObject(json).toString(2);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            final EditCardNickNameResult editCardNickNameResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), EditCardNickNameResult.class);
            // A returnCode of 0 marks success. Any other code, such as 5, leaves success as it was
            // and copies the server's message for the listener.
            if (editCardNickNameResult.getReturnCode() == 0) {
                this.apiResult.success = true;
            }
            else {
                this.apiResult.message = editCardNickNameResult.getMessage();
            }
        }
        else {
            this.apiResult.message = response.message();
        }
        // The result is delivered only when TokenRefresher.shouldDeliver returns true for this
        // callback and status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.apiResult);
        }
    }
    
    @Override
    public void onFailure(final Call<JsonElement> call, final java.lang.Throwable t) {
        this.apiResult.message = t.toString();
        // Unlike onResponse, a network failure is delivered whenever a listener is set, without
        // asking TokenRefresher.
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.apiResult);
        }
    }
}
