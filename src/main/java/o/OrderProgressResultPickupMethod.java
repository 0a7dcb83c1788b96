/*
 * Handles the Retrofit callback for an order-history request, turning the reply into a
 * PickUpMethodResult and passing it to the listener kept in the inherited holder. onResponse first
 * hands the raw HTTP status to TokenRefresher, then reads the body's nested "response" object with
 * Gson. onFailure instead records the throwable's text as the error.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class OrderProgressResultPickupMethod extends ApiRequest implements Callback<JsonElement> {

    PickUpMethodResult pickUpMethod;


    public OrderProgressResultPickupMethod() {
    }

    public OrderProgressResultPickupMethod(Call<JsonElement> call, ValueHolder holder) {
        super(call, holder);
        // The result object is created only here, so the callbacks need this two-argument
        // constructor; the no-argument one leaves pickUpMethod null.
        pickUpMethod = new PickUpMethodResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String tag = this.tag;

        int rawResponseCode = response.raw().code();

        boolean debug = AppConfig.debug;

        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if (response != null && response.isSuccessful()) {
            java.lang.String tag1 = this.tag;
            java.lang.String responseJson = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            // Pretty-prints the payload when debugging; the output is not used.
            if (AppConfig.debug) {
                try {
                    org.json.JSONObject jObject = new org.json.JSONObject(responseJson);
                    responseJson = jObject.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Parses the "response" object straight from the body rather than the formatted
            // string; a return code of 0 marks success, and any other code copies the server
            // message into errorMessage.
            OrderHistoryResult result = new com.google.gson.Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderHistoryResult.class);
            if (result.getReturnCode() == 0) {
                // Success is still flagged when data is null, in which case orderHistory is simply
                // left unset.
                if (result.getData() != null) {
                    pickUpMethod.orderHistory = result;
                }
                pickUpMethod.success = true;
            } else {
                pickUpMethod.errorMessage = result.getMessage();
            }
        } else {
            // For a non-2xx status the HTTP reason phrase becomes the error message.
            pickUpMethod.errorMessage = response.message();
        }

        // Delivery is gated on TokenRefresher.shouldNotify with the listener and status code, so
        // some responses may reach no listener at all.
        if (TokenRefresher.shouldNotify(holder.value, response.raw().code())) {
            holder.value.onResult(pickUpMethod);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        pickUpMethod.errorMessage = t.toString();
        // Unlike onResponse, this path checks that a listener is present before delivering.
        if (holder.value != null) {
            holder.value.onResult(pickUpMethod);
        }
    }

}
