/*
 * Turns the server's reply to a credit card update into an UpdateCreditCardResult and hands it to
 * the listener held by the ApiRequest base. Each reply is first passed to ApiGuardSupport and,
 * with its HTTP status, to TokenRefresher; whether the holder is delivered then depends on
 * TokenRefresher.shouldDeliver. A transport failure instead records the throwable's text and
 * delivers the holder whenever a listener is set.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.UpdateCreditCardInfoResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCreditCardCallback extends ApiRequest implements Callback<JsonElement> {


    /**
     * Filled in and delivered for each callback; only the two-argument constructor creates it.
     */
    UpdateCreditCardResult resultHolder;
    public UpdateCreditCardCallback() {

    }

    public UpdateCreditCardCallback(Call<JsonElement> call, ValueHolder callback) {
        super(call, callback);
        resultHolder = new UpdateCreditCardResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String name = this.tag;
        response.raw().code();

        boolean verbose = AppConfig.debug;

        ApiGuardSupport.analyzeResponse(response);
        // TokenRefresher receives the status code and this request before any parsing.
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if (response == null || !response.isSuccessful()) {

            // An unsuccessful HTTP reply leaves success unset and carries the HTTP status message.
            resultHolder.message = response.message();

        } else {
            String currentName = this.tag;
            String jsonResponse = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if(AppConfig.debug) {

                try {
                    new JSONObject(jsonResponse).toString(2);
                } catch (
                        JSONException e) {

                    e.printStackTrace();
                }
            }

            // Only the nested response object of the body is mapped onto
            // UpdateCreditCardInfoResult.
            UpdateCreditCardInfoResult result = (new Gson()).fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(),
                    UpdateCreditCardInfoResult.class);

            // Return code 0 marks success and keeps the parsed result; any other code passes the
            // server's message on instead.
            if (result.getReturnCode() == 0) {
                resultHolder.success = true;
                resultHolder.result = result;
            } else {
                resultHolder.message = result.getMessage();
            }
        }



        // Unlike onFailure, delivery here also depends on TokenRefresher.shouldDeliver with the
        // status code, not only on the listener.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(resultHolder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {

        // The throwable's toString becomes the message, and success is not set here.
        resultHolder.message = t.toString();

        if (getHolder().listener != null) {
            getHolder().listener.onResult(resultHolder);
        }
    }
}
