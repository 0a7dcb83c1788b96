/*
 * Retrofit callback for the pop-up banner request. It parses the body's "response" object into a
 * PopUpBannerResult with Gson and records the outcome in one PopUpBannerResponse, which is then
 * sent to the holder's listener. Before that, the response goes to ApiGuardSupport and
 * TokenRefresher, which gets the HTTP status code. Network failures record the throwable's text as
 * the message.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.PopUpBannerResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class PopUpBannerCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * One response object per callback. Its fields are set in place, so it holds success, result
     * or message from this request.
     */
    PopUpBannerResponse popUpState;
    
    public PopUpBannerCallback(final Call<JsonElement> call, final ValueHolder apiCallback) {
        super(call, apiCallback);
        this.popUpState = new PopUpBannerResponse();
    }
    
    @Override
    public void onResponse(final Call<JsonElement> call, final retrofit2.Response<JsonElement> response) {
        final java.lang.String requestTag = super.tag;
        response.raw().code();
        final boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        // TokenRefresher sees the raw status code before any parsing.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            final java.lang.String successTag = super.tag;
            final java.lang.String string = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new JSONObject(string).toString(2);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            final PopUpBannerResult popUpBannerResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), PopUpBannerResult.class);
            // Return code 0 counts as success even when data is null. The result is stored only
            // when data is present.
            if (popUpBannerResult.getReturnCode() == 0) {
                if (popUpBannerResult.getData() != null) {
                    this.popUpState.result = popUpBannerResult;
                }
                this.popUpState.success = true;
            }
            else {
                // A non-zero return code leaves success false and carries the server's message.
                this.popUpState.message = popUpBannerResult.getMessage();
            }
        }
        else {
            // Unsuccessful HTTP responses use the HTTP status message.
            this.popUpState.message = response.message();
        }
        // The listener hears the result only when TokenRefresher.shouldDeliver allows it for this status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.popUpState);
        }
    }
    
    @Override
    public void onFailure(final Call<JsonElement> call, final java.lang.Throwable t) {
        this.popUpState.message = t.toString();
        // Unlike onResponse, failures skip the shouldDeliver check and only need a non-null
        // listener.
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.popUpState);
        }
    }
    
    public PopUpBannerCallback() {
    }
}
