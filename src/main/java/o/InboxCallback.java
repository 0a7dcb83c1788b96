/*
 * Retrofit callback for an inbox request. It parses the body's "response" object into an
 * InboxListResult and fills an InboxListResponse holder with the result, a success flag or a
 * message. It then passes the holder to the listener held by the ApiRequest base. TokenRefresher
 * and ApiGuardSupport see the response before parsing. TokenRefresher.shouldDeliver gates delivery
 * by status code, while a network failure is delivered whenever a listener exists.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.InboxListResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxCallback extends ApiRequest implements Callback<JsonElement> {

    InboxListResponse holder;

    public InboxCallback() {
    }

    /**
     * Only this constructor creates the holder that onResponse and onFailure fill; the call and
     * the listener are passed to ApiRequest.
     */
    public InboxCallback(Call<JsonElement> call, ValueHolder apiCallback) {
        super(call, apiCallback);
        this.holder = new InboxListResponse();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String TAG = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        ApiGuardSupport.analyzeResponse(response);
        if (response == null || !response.isSuccessful()) {
            /**
             * if the response is not between [200..300)
             */
            this.holder.message = response.message();
        } else {
            String body = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if(AppConfig.debug) {
                try {
                    JSONObject json = new JSONObject(body);
                    json.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Gson maps the inner "response" object, serialised back to a string, onto
            // InboxListResult.
            InboxListResult inboxListResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), InboxListResult.class);
            // Return code 0 counts as success even when data is null; in that case success is set
            // but result is not assigned, so listeners have to check result separately.
            if (inboxListResult.getReturnCode() == 0) {
                if (inboxListResult.getData() != null){
                    this.holder.result = inboxListResult;
                }
                this.holder.success = true;
            } else {
                // A non-zero return code leaves success unchanged and passes the server's message
                // to the listener instead.
                this.holder.message = inboxListResult.getMessage();
            }
        }

        // TokenRefresher.shouldDeliver decides from the listener and the status code whether the result is
        // delivered.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code()) ) {
            getHolder().listener.onResult(this.holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        String TAG = this.tag;
        boolean debug = AppConfig.debug;
        // A failure carries only the throwable's text as the message, and success is not set.
        this.holder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(holder);

        }

    }

}
