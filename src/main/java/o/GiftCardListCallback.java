/*
 * Handles the Retrofit callback for a gift card list request and fills one result holder that is
 * passed to the listener. A failure stores the throwable text. A successful HTTP response is
 * parsed from its nested "response" object into a GiftCardListResult. A non-successful HTTP
 * response stores the response message. A nonzero return code stores the server message.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.GiftCardListResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class GiftCardListCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * Created once per callback and shared by onFailure and onResponse, so any field set earlier
     * stays set when the holder is delivered.
     */
    SuppressSignatureCheck holder;
    
    public GiftCardListCallback(final Call<JsonElement> call, final ValueHolder valueHolder) {
        super(call, valueHolder);
        this.holder = new SuppressSignatureCheck();
    }
    
    @Override
    public void onFailure(final Call<JsonElement> call, final java.lang.Throwable t) {
        this.holder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.holder);
        }
    }
    
    @Override
    public void onResponse(final Call<JsonElement> call, final retrofit2.Response<JsonElement> response) {
        final java.lang.String tag = super.tag;
        response.raw().code();
        final boolean debug = AppConfig.debug;
        // The HTTP status and this callback go to TokenRefresher before the body is examined.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            final java.lang.String tagCopy = super.tag;
            final java.lang.String string = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new org.json.JSONObject(string).toString(2);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            // The "response" object is serialized to a string again, and Gson maps that string
            // onto GiftCardListResult.
            final GiftCardListResult giftCardListResult = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), GiftCardListResult.class);
            // A return code of 0 counts as success even when data is null. In that case success is
            // set and giftCardList keeps its previous value.
            if (giftCardListResult.getReturnCode() == 0) {
                if (giftCardListResult.getData() != null) {
                    this.holder.giftCardList = giftCardListResult;
                }
                this.holder.success = true;
            }
            else {
                this.holder.message = giftCardListResult.getMessage();
            }
        }
        else {
            this.holder.message = response.message();
        }
        // Unlike onFailure, the listener is called here only when shouldDeliver returns true for
        // the listener and the HTTP status code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.holder);
        }
    }

    public GiftCardListCallback() {
    }
}
