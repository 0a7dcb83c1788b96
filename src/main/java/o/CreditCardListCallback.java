package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CreditCardListResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit callback that turns the credit card list reply into a CreditCardListApiResult and
 * passes it to the listener.
 */
public class CreditCardListCallback extends ApiRequest implements Callback<JsonElement> {

    CreditCardListApiResult resultHolder;

    public CreditCardListCallback(Call<JsonElement> call, ApiCallback callback) {
        super(call, callback);
        resultHolder = new CreditCardListApiResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        String tag = this.tag;
        response.raw().code();
        boolean debugLogging = AppConfig.debugLogging;
        ResponseLogger.log(response);
        ErrorHandler.handleStatusCode(response.raw().code(), this);
        // Only a 2xx reply is parsed. The card list sits under the "response" object of the body.
        if (response != null && response.isSuccessful()) {
            String responseTag = this.tag;
            String responseBodyString = response.body().getAsJsonObject().getAsJsonObject("response").toString();

            if (AppConfig.debugLogging) {
                try {
                    new JSONObject(responseBodyString).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Gson gson = new Gson();
            CreditCardListResult result = gson.fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), CreditCardListResult.class);

            // A return code of 0 means success. Any other code leaves success unset and carries
            // the server's message instead.
            if (result.getReturnCode() == 0) {
                resultHolder.success = true;
                resultHolder.result = result;
            } else {
                resultHolder.errorMessage = result.getMessage();
            }
        } else {
            resultHolder.errorMessage = response.message();
        }

        // ErrorHandler decides from the status code whether the listener hears about this reply at
        // all.
        if (ErrorHandler.shouldNotify(callback.listener, response.raw().code())) {
            callback.listener.onResult(resultHolder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // On transport failure the throwable's text becomes the error message and success stays
        // unset.
        resultHolder.errorMessage = t.toString();
        if (callback.listener != null) {
            callback.listener.onResult(resultHolder);
        }
    }

    public CreditCardListCallback() {
    }
}
