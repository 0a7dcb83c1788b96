/*
 * Retrofit callback for the gift-history call that parses the body's "response" object into a
 * GiftHistoryResult. It records the outcome in the one ResponseHolder this callback owns and
 * passes that holder to the listener kept in the base class's holder. Network failures store the
 * throwable's text and reach any non-null listener.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.GiftHistoryResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class GiftHistoryCallback extends ApiRequest implements Callback<JsonElement> {
   ResponseHolder responseHolder;

   public GiftHistoryCallback(Call<JsonElement> call, ValueHolder holder) {
      super(call, holder);
      this.responseHolder = new ResponseHolder();
   }

   @Override
   public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
      java.lang.String tag = this.tag;
      response.raw().code();
      boolean debug = AppConfig.debug;
      // Every status code, successful or not, goes to TokenRefresher with this request before the
      // body is examined.
      TokenRefresher.handleResponseCode(response.raw().code(), this);
      if (response != null && response.isSuccessful()) {
         tag = this.tag;
         java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
         if (AppConfig.debug) {
            try {
               new org.json.JSONObject(json).toString(2);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         GiftHistoryResult result = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), GiftHistoryResult.class);
         // A return code of 0 marks success; any other code leaves success untouched and keeps the
         // server's message instead.
         if (result.getReturnCode() == 0) {
            this.responseHolder.success = true;
            this.responseHolder.result = result;
         } else {
            this.responseHolder.message = result.getMessage();
         }
      } else {
         // A non-successful HTTP response records only the HTTP status message.
         this.responseHolder.message = response.message();
      }

      // The listener hears about the result only when TokenRefresher.shouldDeliver accepts this status code.
      if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
         getHolder().listener.onResult(this.responseHolder);
      }

   }

   @Override
   public void onFailure(Call<JsonElement> call, java.lang.Throwable error) {
      this.responseHolder.message = error.toString();
      // Unlike onResponse, a failure skips the status-code check and only needs a listener to be
      // present.
      if (getHolder().listener != null) {
         getHolder().listener.onResult(this.responseHolder);
      }

   }

   public GiftHistoryCallback() {
   }
}
