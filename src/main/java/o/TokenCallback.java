package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.TokenResult;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One ApiResult is created per callback and filled in place, so the listener gets that same object
 * each time.
 */
public class TokenCallback extends ApiRequest implements Callback<JsonElement> {
   ApiResult state;

   public TokenCallback(Call<JsonElement> call, ValueHolder holder) {
      super(call, holder);
      this.state = new ApiResult();
   }

   @Override
   public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
      this.state.holder = this.holder;
      // The status code is recorded before deciding success.
      ResponseInspector.inspect(response);
      String tag = this.tag;
      response.raw().code();
      boolean debug = DebugFlags.enabled;
      if(response != null) {
         this.state.statusCode = response.raw().code();
         tag = this.tag;
         response.message();
         debug = DebugFlags.enabled;
      }

      if(response != null && response.isSuccessful()) {
         tag = this.tag;
         String body = response.body().getAsJsonObject().toString();
         if(DebugFlags.enabled) {
            try {
               (new JSONObject(body)).toString(2);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         // The response body is parsed into TokenResult, and only this path sets success to true.
         TokenResult result = (new Gson()).fromJson(response.body(), TokenResult.class);
         tag = this.tag;
         result.getRefreshToken();
         debug = DebugFlags.enabled;
         this.state.data = result;
         this.state.success = true;
      } else {
         // The message comes from the body's "error" field. A body that fails to read or parse
         // only prints the stack trace and leaves errorMessage unset.
         if(response.errorBody() != null) {
            try {
               JSONObject error = new JSONObject(response.errorBody().string());
               tag = this.tag;
               error.optString("error");
               debug = DebugFlags.enabled;
               this.state.errorMessage = error.optString("error");
            } catch (IOException e) {
               e.printStackTrace();
            } catch (JSONException e) {
               e.printStackTrace();
            }
         } else {
            // With no error body, the HTTP status message is used instead.
            this.state.errorMessage = response.message();
         }

         tag = this.tag;
         response.message();
         debug = DebugFlags.enabled;
      }

      // Without a listener, the result is dropped.
      if(holder.listener != null) {
         holder.listener.onResult(this.state);
      }

   }

   @Override
   public void onFailure(Call<JsonElement> call, Throwable error) {
      String tag = this.tag;
      boolean debug = DebugFlags.enabled;
      // success stays false and the message is the throwable's toString().
      this.state.errorMessage = error.toString();
      if(holder.listener != null) {
         holder.listener.onResult(this.state);
      }

   }

   public TokenCallback() {
   }
}
