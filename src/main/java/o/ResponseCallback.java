/*
 * Retrofit callback for a drinks category request that records the outcome in a ResultState. A
 * transport failure stores the throwable's text and notifies any listener at once. A response
 * first goes to ApiGuardSupport and TokenRefresher. Then its nested response object is parsed with
 * Gson, and the state is marked successful only for return code 0.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.DrinksCategoryResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a drinks category response, fills the result state, and hands it to
 * the holder's listener.
 */
public class ResponseCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * Created by the two-argument constructor and filled in place by whichever callback runs.
     */
    ResultState state;

    public ResponseCallback() {
    }

    public ResponseCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        this.state = new ResultState();
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        // toString gives the throwable's class name followed by its message, if there is one.
        this.state.message = throwable.toString();
        if(getHolder().listener != null) {
            getHolder().listener.onResult(this.state);
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String tag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if(response != null && response.isSuccessful()) {
            String successTag = this.tag;
            String body = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if(AppConfig.debug) {
                try {
                    // In debug builds this only checks that the body parses as a JSON object; a
                    // parse error is printed and processing goes on.
                    new JSONObject(body).toString(2);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
            }

            DrinksCategoryResult result = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), DrinksCategoryResult.class);
            if(result.getReturnCode() == 0) {
                // A zero return code with null data still counts as success, but the result is
                // left unset.
                if(result.getData() != null) {
                    this.state.result = result;
                }

                this.state.success = true;
            }
            else {
                this.state.message = result.getMessage();
            }
        }
        else {
            // Responses outside the 2xx range keep the HTTP status message.
            this.state.message = response.message();
        }

        // Unlike failures, results reach the listener only when TokenRefresher.shouldDeliver allows
        // this status code.
        if(TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.state);
        }
    }
}
