package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.ValidateEmailResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that parses the response into a ValidateEmailResult.
 */
public class PreRegisterCallback extends ApiRequest implements Callback<JsonElement> {
    PreRegistrationResponse outcome;

    public PreRegisterCallback(Call<JsonElement> call, ValueHolder handler) {
        super(call, handler);
        outcome = new PreRegistrationResponse();
    }

    public PreRegisterCallback() {
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String str = tag;

        response.raw().code();
        boolean i = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if (null != response && response.isSuccessful()) {

            java.lang.String str2 = tag;
            java.lang.String str3 = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            // Only when AppConfig.debug is set, the inner "response" object is reparsed with
            // org.json. A JSONException there is printed and does not stop processing.
            if (AppConfig.debug) {
                try {
                    JSONObject jSONObject = new JSONObject(str3);
                    jSONObject.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Gson parses the nested "response" object, not the whole body.
            ValidateEmailResult callResult = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), ValidateEmailResult.class);

            // Return code 0 means success. Data is stored only when present, but success is
            // set either way. Any other code keeps the server message.
            if (callResult.getReturnCode() == 0) {
                if (callResult.getData() != null) {
                    this.outcome.result = callResult;
                }

                this.outcome.success = true;

            } else {
                outcome.message = callResult.getMessage();

            }
        } else {
            // For an unsuccessful HTTP response, the HTTP status message is stored instead.
            outcome.message = response.message();
        }

        // The result reaches the handler only if TokenRefresher.shouldDeliver accepts this status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.outcome);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // On a transport failure, the throwable text is stored and delivered whenever a handler is
        // set.
        java.lang.String str = tag;
        boolean i = AppConfig.debug;
        outcome.message = t.toString();

        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.outcome);
        }
    }
}
