/*
 * Retrofit callback for the card list request. It unwraps the body's "response" object, parses it
 * as CardListResult and fills the one CardListResponse made in the constructor. The holder reaches
 * the listener from onResponse when TokenRefresher allows it, and from onFailure whenever a
 * listener is set. Token handling and response analysis run before the body is read.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardListResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardListResponseHandler extends ApiRequest implements Callback<JsonElement> {

    /**
     * Created once per handler, so each call gets a single holder, shared by both outcomes.
     */
    CardListResponse result;

    /**
     * One CardListResponse is filled and delivered by both onResponse and onFailure.
     */
    public CardListResponseHandler(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        result = new CardListResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String requestTag = tag;
        response.raw().code();
        boolean debugEnabled = AppConfig.debug;

        ApiGuardSupport.analyzeResponse(response);
        // Gives TokenRefresher the status code before the result is built, along with this request
        // so it can act on it.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {

            java.lang.String bodyTag = tag;
            // The payload sits under the top-level "response" key of the body.
            java.lang.String body = response.body().getAsJsonObject().getAsJsonObject("response").toString();

            if (AppConfig.debug) {
                try {
                    new JSONObject(body).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            CardListResult cardListResponse = new com.google.gson.Gson().fromJson(
                    response.body().getAsJsonObject().getAsJsonObject("response").toString(),
                    CardListResult.class);

            // A return code of 0 means success. If data is null, success is still true but result
            // stays unset, so listeners must check result for null.
            if (cardListResponse.getReturnCode() == 0) {

                if (cardListResponse.getData() != null) {
                    result.result = cardListResponse;
                }
                result.success = true;
            } else {
                // A nonzero code keeps success false and passes on the server's message.
                result.message = cardListResponse.getMessage();
            }
        } else {
            // An HTTP error leaves success false and uses the HTTP status message.
            result.message = response.message();
        }

        // The callback runs only when TokenRefresher.shouldDeliver allows it for this status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code()))
            getHolder().listener.onResult(result);
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // Transport failures carry the throwable's text as the message, and success stays false.
        result.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(result);
        }
    }

    public CardListResponseHandler() {
    }

}
