/*
 * Retrofit callback that turns a token endpoint reply into a SignInResponse and hands it to the
 * holder's listener. A successful response parses the JSON body into a TokenResult stored as data
 * and marks success. An unsuccessful one records an error message. A transport failure records the
 * throwable's text instead.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.TokenResult;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenCallback extends ApiRequest implements Callback<JsonElement> {
   /**
    * Created once per callback, then filled in and passed to the listener.
    */
   SignInResponse state;

   public TokenCallback(Call<JsonElement> call, ValueHolder holder) {
      super(call, holder);
      this.state = new SignInResponse();
   }

   @Override
   public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
      // Links the result to the holder so the listener gets it with the outcome.
      this.state.holder = this.holder;
      ApiGuardSupport.analyzeResponse(response);
      String tag = this.tag;
      response.raw().code();
      boolean debug = AppConfig.debug;
      if(response != null) {
         // Taken from the raw HTTP response, for example 401 on an unauthorized request.
         this.state.statusCode = response.raw().code();
         tag = this.tag;
         response.message();
         debug = AppConfig.debug;
      }

      if(response != null && response.isSuccessful()) {
         tag = this.tag;
         String body = response.body().getAsJsonObject().toString();
         if(AppConfig.debug) {
            try {
               (new JSONObject(body)).toString(2);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         // Gson maps the JsonElement body directly onto TokenResult, so the body is never parsed
         // from text again.
         TokenResult result = (new Gson()).fromJson(response.body(), TokenResult.class);
         tag = this.tag;
         result.getRefreshToken();
         debug = AppConfig.debug;
         this.state.data = result;
         this.state.success = true;
      } else {
         // The message comes from the body's "error" field. A body that fails to read or parse
         // only prints the stack trace and leaves message unset.
         if(response.errorBody() != null) {
            try {
               JSONObject error = new JSONObject(response.errorBody().string());
               tag = this.tag;
               error.optString("error");
               debug = AppConfig.debug;
               this.state.message = error.optString("error");
            } catch (IOException e) {
               e.printStackTrace();
            } catch (JSONException e) {
               e.printStackTrace();
            }
         } else {
            // With no error body, the HTTP reason phrase such as "Unauthorized" becomes the
            // message.
            this.state.message = response.message();
         }

         tag = this.tag;
         response.message();
         debug = AppConfig.debug;
      }

      // With no listener registered, the result is dropped.
      if(getHolder().listener != null) {
         getHolder().listener.onResult(this.state);
      }

   }

   @Override
   public void onFailure(Call<JsonElement> call, java.lang.Throwable error) {
      String tag = this.tag;
      boolean debug = AppConfig.debug;
      // Throwable.toString gives the class name and message, for example
      // "java.net.SocketTimeoutException: timeout". success is not set here.
      this.state.message = error.toString();
      if(getHolder().listener != null) {
         getHolder().listener.onResult(this.state);
      }

   }

   public TokenCallback() {
   }
}
