/*
 * Turns a Retrofit reply for a store's menu into an OrderMenuResponse and passes it to the
 * listener held by the base request. The constructor that takes a call creates the outcome holder,
 * which both callbacks fill. onResponse parses the body's "response" object with Gson, marks
 * success on return code 0 and otherwise records a message. onFailure records the throwable's
 * text.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderMenuResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class OrderMenuCallback extends ApiRequest implements Callback<JsonElement> {

    OrderMenuResponse outcome;

    public OrderMenuCallback(Call<JsonElement> call, ValueHolder listener) {
        super(call, listener);
        outcome = new OrderMenuResponse();
    }

    public OrderMenuCallback() {
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        // The HTTP code goes to TokenRefresher before the body is examined, whatever the status.
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if (response != null && response.isSuccessful()) {

            java.lang.String successTag = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                // the pretty-printed text is built but not used
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject.toString(2);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            OrderMenuResult result;

            Gson gson = new Gson();
            // The body's "response" object is serialised again here instead of reusing json.
            result = gson.fromJson( response.body().getAsJsonObject().getAsJsonObject("response").toString(),OrderMenuResult.class);


            // Return code 0 sets success even when data is null, which leaves result null. Any
            // other code keeps only the server message.
            if(result.getReturnCode() == 0){
                if(result.getData()!=null){
                    outcome.result = result;
                }
                outcome.success = true;
            }else{
                outcome.message = result.getMessage();

            }

        } else {
            // An unsuccessful HTTP status keeps the HTTP reason text, and success stays false.
            outcome.message = response.message();
        }
        // For a received response, TokenRefresher.shouldDeliver decides delivery from the listener
        // and the HTTP code, unlike onFailure.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(outcome);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, java.lang.Throwable throwable) {
        // A transport failure fills only message, and the listener is called whenever one is set.
        outcome.message = throwable.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(outcome);
        }
    }
}
