/*
 * Handles the reply to an item detail request. It parses the body's "response" object into an
 * OrderItemResult, calls setCurrentDataRnageFree(-1) on every free customization option, and
 * passes an ItemDetailResponse to the listener of the ValueHolder given to the constructor. The
 * holder's value must be the FoodDetailRequest that was sent, because its customId is copied into
 * the reply. TokenRefresher sees the HTTP code before the body is read, and its shouldDeliver
 * decides whether the listener hears about the reply.
 */
package o;

import internal.FoodDetailRequest;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderItemResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderItemCustomizationCallback extends ApiRequest implements Callback<JsonElement> {
   /**
    * Reply object created once in the two-argument constructor. onResponse or onFailure fills it
    * in place before it goes to the listener.
    */
   ItemDetailResponse resultHolder;

   public OrderItemCustomizationCallback(Call<JsonElement> call, ValueHolder apiCallback) {
      super(call, apiCallback);
      this.resultHolder = new ItemDetailResponse();
   }

   public OrderItemCustomizationCallback() {
   }

   @Override
   public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
      // On transport failure only message is filled. success stays false and the listener is
      // called whenever it is set.
      this.resultHolder.message = throwable.toString();
      if(getHolder().listener != null) {
         getHolder().listener.onResult(this.resultHolder);
      }

   }

   @Override
   public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
      String tag = this.tag;
      response.raw().code();
      boolean debug = AppConfig.debug;
      // Copies the request's customId into the reply. The cast throws unless the holder's value is
      // a FoodDetailRequest.
      this.resultHolder.customId = ((FoodDetailRequest) getHolder().value).customId;
      // Runs before success is checked, so TokenRefresher also sees failing HTTP codes.
      TokenRefresher.handleResponseCode(response.raw().code(), this);
      if(response != null && response.isSuccessful()) {
         tag = this.tag;
         String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
         if(AppConfig.debug) {
            try {
               (new JSONObject(json)).toString(2);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         // Reads the same nested "response" object again, this time into OrderItemResult. A body
         // without that object throws here.
         OrderItemResult result = (new Gson()).fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderItemResult.class);
         // A return code of 0 means the request was accepted. Any other code leaves success false
         // and passes on the server's message.
         if(result.getReturnCode() == 0) {
            if(result.getData() != null) {
               ArrayList freeCustomizations = result.getData().getFreeCustomizations();
               if(freeCustomizations != null) {
                  // The options of each free customization group are reset before the result is
                  // stored, so the listener never sees them un-reset.
                  for(int i = 0; i < freeCustomizations.size(); ++i) {
                     ArrayList options = ((OrderItemResult.FreeCustomizations)freeCustomizations.get(i)).getOptions();

                     for(int j = 0; j < options.size(); ++j) {
                        ((OrderItemResult.Option)options.get(j)).setCurrentDataRnageFree(-1);
                     }
                  }
               }

               this.resultHolder.result = result;
            }

            // Return code 0 counts as success even when data is null, and in that case result
            // stays unset.
            this.resultHolder.success = true;
         } else {
            this.resultHolder.message = result.getMessage();
         }
      } else {
         // Non-2xx reply: only the HTTP status message is passed on.
         this.resultHolder.message = response.message();
      }

      // Whether the listener hears about this response depends on TokenRefresher.shouldDeliver for
      // the HTTP code.
      if(TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
         getHolder().listener.onResult(this.resultHolder);
      }

   }
}
