/*
 * Retrofit callback for a pickup-time request that records the outcome in a PickupTimeResponse
 * holder and hands it to the listener on getHolder(). On success it parses the body's "response"
 * object into OrderPickUpTimeResult. A return code of 0 marks success, and any other code or HTTP
 * failure stores a message instead. TokenRefresher sees each HTTP status code before the body is
 * examined.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderPickUpTimeResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceIdCallback extends ApiRequest implements Callback<JsonElement> {
   /**
    * Created per instance by the two-argument constructor, filled by onFailure or onResponse and
    * then passed to the listener.
    */
   PickupTimeResponse holder;

   public DeviceIdCallback(Call<JsonElement> call, ValueHolder valueHolder) {
      super(call, valueHolder);
      this.holder = new PickupTimeResponse();
   }

   @Override
   public void onFailure(Call<JsonElement> call, java.lang.Throwable error) {
      // On a transport failure the exception's text becomes the message.
      this.holder.message = error.toString();
      if(getHolder().listener != null) {
         getHolder().listener.onResult(this.holder);
      }

   }

   @Override
   public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
      String requestName = this.tag;
      response.raw().code();
      boolean debug = AppConfig.debug;

      TokenRefresher.handleResponseCode(response.raw().code(), this);
      if(response != null && response.isSuccessful()) {
         String currentRequest = this.tag;
         String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
         if(AppConfig.debug) {
            try {
               JSONObject pretty = new JSONObject(json);
               pretty.toString(2);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         // The holder's result is set only when data is non-null, but success is set whenever the
         // return code is 0.
         OrderPickUpTimeResult result = (new Gson()).fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderPickUpTimeResult.class);
         if(result.getReturnCode() == 0) {
            if(result.getData() != null) {
               this.holder.result = result;
            }

            this.holder.success = true;
         } else {
            // A nonzero return code keeps the server's message, and success is not set.
            this.holder.message = result.getMessage();
         }
      } else {
         // For a non-2xx response the HTTP reason phrase is kept as the message.
         this.holder.message = response.message();
      }

      // Delivery also depends on TokenRefresher.shouldDeliver with the status, while onFailure
      // delivers whenever a listener is set.
      if(TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
         getHolder().listener.onResult(this.holder);
      }

   }

   /**
    * Sets no holder; only the two-argument constructor creates one.
    */
   public DeviceIdCallback() {
   }
}
