package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderPickUpTimeResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceIdCallback extends ApiRequest implements Callback<JsonElement> {
   CallbackResult holder;

   public DeviceIdCallback(Call<JsonElement> call, ValueHolder valueHolder) {
      super(call, valueHolder);
      this.holder = new CallbackResult();
   }

   @Override
   public void onFailure(Call<JsonElement> call, Throwable error) {
      // The error text becomes the message; success stays at its default.
      this.holder.message = error.toString();
      if(callbackHolder.listener != null) {
         callbackHolder.listener.onResult(this.holder);
      }

   }

   @Override
   public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
      String requestName = this.endpoint;
      response.raw().code();
      boolean debug = DebugConfig.enabled;

      // The status goes to TokenRefresher before the success check, for both success and failure
      // responses.
      TokenRefresher.onStatus(response.raw().code(), this);
      if(response != null && response.isSuccessful()) {
         String currentRequest = this.endpoint;
         // The payload is the "response" object inside the body, not the body itself.
         String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
         if(DebugConfig.enabled) {
            try {
               JSONObject pretty = new JSONObject(json);
               pretty.toString(2);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         OrderPickUpTimeResult result = (new Gson()).fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderPickUpTimeResult.class);
         // Return code 0 counts as success even with no data, and holder.data then stays unset.
         if(result.getReturnCode() == 0) {
            if(result.getData() != null) {
               this.holder.data = result;
            }

            this.holder.success = true;
         } else {
            // A nonzero return code keeps success false and passes on the server's message.
            this.holder.message = result.getMessage();
         }
      } else {
         this.holder.message = response.message();
      }

      // Delivery also depends on TokenRefresher.canDeliver with the status, while onFailure
      // delivers whenever a listener is set.
      if(TokenRefresher.canDeliver(callbackHolder.listener, response.raw().code())) {
         callbackHolder.listener.onResult(this.holder);
      }

   }

   public DeviceIdCallback() {
   }
}
