/*
 * Handles the reply to a card transfer request and turns it into one TransferResponse for the
 * request's listener. Every HTTP reply first goes through ApiGuardSupport and TokenRefresher. For
 * a 2xx reply, the body's nested "response" object is mapped by Gson to a CardTransferResult, and
 * a return code of 0 counts as success. Any other reply only fills in a message. onResponse
 * delivers the holder only when TokenRefresher.shouldDeliver allows it, while onFailure delivers
 * whenever a listener is set.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardTransferResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * Callback for the card transfer request
 * </p>
 */
public class CardTransferCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * Created once in the main constructor and filled in by whichever of onResponse or onFailure
     * runs, then handed to the listener.
     */
    TransferResponse showHolder;
    public CardTransferCallback(Call<JsonElement> call,
                                ValueHolder showProgress) {
        super(call, showProgress);
        showHolder = new TransferResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String requestTag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        // The raw HTTP code and this request go to TokenRefresher before the body is read.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()){
            String successTag = this.tag;
            String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug){
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Return code 0 sets success and keeps the parsed result. Any other code, for example
            // 3, leaves success as it was and copies the server's message.
            CardTransferResult cardTransferResult =
                    new Gson().fromJson((response.body().getAsJsonObject().getAsJsonObject("response")).toString(),
                            CardTransferResult.class);
            if(cardTransferResult.getReturnCode() == 0){
                showHolder.success = true;
                showHolder.result = cardTransferResult;
            } else {
                showHolder.message = cardTransferResult.getMessage();
            }

        }else {
            // For a non-2xx reply the HTTP reason phrase becomes the message.
            showHolder.message = response.message();
        }
        // Delivery depends on TokenRefresher.shouldDeliver for this HTTP code. When it returns
        // false, this response reaches no callback.
        if (TokenRefresher.shouldDeliver(getHolder().listener,response.raw().code())){
            getHolder().listener.onResult(showHolder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // The message is the throwable's toString, usually the class name followed by its message.
        showHolder.message = t.toString();
        if (getHolder().listener != null){
            getHolder().listener.onResult(showHolder);
        }
    }

    public CardTransferCallback() {}
}
