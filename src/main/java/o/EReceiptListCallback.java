/*
 * Retrofit callback for an e-receipt list request that fills one TransactionListApiResult and
 * hands it to the listener kept in the ValueHolder. For a successful HTTP response, the body's
 * "response" object is parsed with Gson. A return code of 0 marks success; any other code copies
 * the server message. A network failure puts the throwable's text in the message.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.EReceiptListResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EReceiptListCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * A single result object per callback, changed in place and delivered as is.
     */
    TransactionListApiResult state;

    public EReceiptListCallback(Call<JsonElement> call, ValueHolder valueHolder) {
        super(call, valueHolder);
        state = new TransactionListApiResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String str = this.tag;
        int code = response.raw().code();
        boolean z = AppConfig.debug;
        // The raw HTTP code goes to TokenRefresher before the body is read; the same code later
        // decides delivery through shouldDeliver.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        ApiGuardSupport.analyzeResponse(response);
        // On an HTTP failure only the message is set; success stays false.
        if (response == null || !response.isSuccessful()) {
            this.state.message = response.message();
        } else {
            java.lang.String str2 = this.tag;
            java.lang.String jsonObject = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new JSONObject(jsonObject).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The "response" member is serialized back to text and parsed into EReceiptListResult;
            // if that member is absent, getting it or calling toString on it throws.
            EReceiptListResult eReceiptListResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), EReceiptListResult.class);
            if (eReceiptListResult.getReturnCode() != 0) {
                this.state.message = eReceiptListResult.getMessage();
            } else {
                // A success with null data still sets success but leaves state.result unchanged.
                if (eReceiptListResult.getData() != null) {
                    this.state.result = eReceiptListResult;
                }
                this.state.success = true;
            }
        }
        // Whether the listener is called depends on TokenRefresher.shouldDeliver with the HTTP
        // code, unlike onFailure, which only checks the listener for null.
        if (TokenRefresher.shouldDeliver(this.holder.listener, response.raw().code())) {
            this.holder.listener.onResult(this.state);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable th) {
        java.lang.String str = this.tag;
        boolean z = AppConfig.debug;
        this.state.message = th.toString();
        if (this.holder.listener != null) {
            this.holder.listener.onResult(this.state);
        }
    }

    /**
     * Leaves state unset; only the two-argument constructor creates the result object.
     */
    public EReceiptListCallback() {
    }
}
