/*
 * Handles the Retrofit reply for an item detail request. It first copies customId from the pending
 * DrinkDetailRequest and passes the raw HTTP code to TokenRefresher. On a successful reply it
 * parses the body's "response" object into an OrderItemResult with Gson and turns default flags
 * into selections. It then sets success, result or message on the ItemDetailResponse. The listener
 * gets the holder only when TokenRefresher.shouldDeliver allows it, whereas onFailure delivers
 * whenever a listener is set.
 */
package o;

import internal.DrinkDetailRequest;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldara.revamp.net.result.OrderItemResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that turns an order item response into an ItemDetailResponse for the listener.
 */
public class OrderItemCallback extends ApiRequest implements Callback<JsonElement> {

    ItemDetailResponse resultHolder;

    public OrderItemCallback(Call<JsonElement> call, ValueHolder response) {
        super(call, response);
        // Each callback instance gets its own holder; this class only assigns its fields and never
        // clears them.
        this.resultHolder = new ItemDetailResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String url = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        // The pending request must be a DrinkDetailRequest, or this cast throws.
        this.resultHolder.customId = ((DrinkDetailRequest) holder.value).customId;
        // The raw HTTP code goes to TokenRefresher before any body parsing, and the same code
        // later decides whether the listener is called.
        TokenRefresher.handleResponseCode(response.raw().code(), this);

        if (response != null && response.isSuccessful()) {
            java.lang.String res = this.tag;
            JsonObject jsonObject = response.body().getAsJsonObject().getAsJsonObject("response");
            java.lang.String json = jsonObject.toString();
            // The pretty-printing with indent 2 runs only in debug builds, and a JSONException
            // there is printed without stopping the rest of the processing.
            if (AppConfig.debug) {
                try {
                    JSONObject jsonObject1 = new JSONObject(json);
                    jsonObject1.toString(2);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // The body's "response" object is read again and bound to OrderItemResult; it is the
            // same text the json string above holds.
            OrderItemResult orderItemResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderItemResult.class);
            // A return code of 0 takes the success path; any other code copies the server's
            // message into the holder, and success is not set here.
            if(orderItemResult.getReturnCode() == 0) {
                // Success is still reported when data is null, but result is then left unassigned.
                if (orderItemResult.getData() != null) {
                    // Default flags from the server become the user's starting choices: heatable
                    // by default turns warm-up on, and cutlery by default turns cutlery on.
                    if (orderItemResult.getData().isHeatableDefault()) {
                        orderItemResult.getData().setWarmUp(true);
                    }
                    if (orderItemResult.getData().isCutleryDefault()) {
                        orderItemResult.getData().setSetCutlery(true);
                    }
                    if (orderItemResult.getData().getCondiments() != null) {
                        // Every free condiment starts selected, and paid ones start selected only
                        // if they are marked default; for example, paid items [default, not
                        // default] become [selected, unselected].
                        for (int i = 0; i < orderItemResult.getData().getCondiments().size(); i++) {
                            orderItemResult.getData().getCondiments().get(i).setSelected(true);
                        }
                        // The paid list is read only when the free list is non-null, and in that
                        // case it must be non-null too.
                        for (int i = 0; i < orderItemResult.getData().getPaidCondiments().size(); i++) {
                            boolean isDefault = orderItemResult.getData().getPaidCondiments().get(i).isDefault();
                            orderItemResult.getData().getPaidCondiments().get(i).setSelected(isDefault);
                        }
                    } else {
                        // A missing free list is replaced with an empty one so consumers can
                        // iterate it without a null check; paid condiments are left as received.
                        orderItemResult.getData().setCondiments(new ArrayList<>());
                    }
                    this.resultHolder.result = orderItemResult;
                }
                this.resultHolder.success = true;
            }
            else {
                this.resultHolder.message = orderItemResult.getMessage();

            }
        } else {
            // For an unsuccessful HTTP reply, the message comes from the HTTP status message.
            this.resultHolder.message = response.message();
        }
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code()))
            getHolder().listener.onResult(this.resultHolder);
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // On a network failure, the Throwable's toString becomes the message and success is not
        // set.
        this.resultHolder.message = t.toString();
        if (getHolder().listener != null)
            getHolder().listener.onResult(this.resultHolder);
    }

    /**
     * This constructor uses ApiRequest's no-arg constructor and leaves resultHolder null.
     */
    public OrderItemCallback() {
    }
}
