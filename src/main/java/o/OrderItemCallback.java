package o;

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
 * Retrofit callback that turns an order item response into a RequestResult for the listener.
 */
public class OrderItemCallback extends ApiRequest implements Callback<JsonElement> {

    RequestResult resultHolder;

    public OrderItemCallback(Call<JsonElement> call, ValueHolder response) {
        super(call, response);
        this.resultHolder = new RequestResult();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String url = this.requestName;
        response.raw().code();
        boolean debug = DebugConfig.enabled;
        // The pending request must be an OrderPickUpTimeResult, or this cast throws.
        this.resultHolder.requestTag = ((OrderPickUpTimeResult) holder.request).requestTag;
        ErrorHandler.handleStatus(response.raw().code(), this);

        if (response != null && response.isSuccessful()) {
            java.lang.String res = this.requestName;
            JsonObject jsonObject = response.body().getAsJsonObject().getAsJsonObject("response");
            java.lang.String json = jsonObject.toString();
            // Pretty-printing only runs in debug. A malformed body is logged here and parsing
            // still goes ahead.
            if (DebugConfig.enabled) {
                try {
                    JSONObject jsonObject1 = new JSONObject(json);
                    jsonObject1.toString(2);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            OrderItemResult orderItemResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), OrderItemResult.class);
            // A return code of 0 means success. Any other code leaves success false.
            if(orderItemResult.getReturnCode() == 0) {
                if (orderItemResult.getData() != null) {
                    // Heatable and cutlery defaults are turned into preselected warm-up and
                    // cutlery choices.
                    if (orderItemResult.getData().isHeatableDefault()) {
                        orderItemResult.getData().setWarmUp(true);
                    }
                    if (orderItemResult.getData().isCutleryDefault()) {
                        orderItemResult.getData().setSetCutlery(true);
                    }
                    if (orderItemResult.getData().getCondiments() != null) {
                        // Free condiments all start selected. Paid ones start selected only if
                        // marked default.
                        for (int i = 0; i < orderItemResult.getData().getCondiments().size(); i++) {
                            orderItemResult.getData().getCondiments().get(i).setSelected(true);
                        }
                        for (int i = 0; i < orderItemResult.getData().getPaidCondiments().size(); i++) {
                            boolean isDefault = orderItemResult.getData().getPaidCondiments().get(i).isDefault();
                            orderItemResult.getData().getPaidCondiments().get(i).setSelected(isDefault);
                        }
                    } else {
                        // A missing condiment list becomes empty, so consumers can iterate without
                        // a null check.
                        orderItemResult.getData().setCondiments(new ArrayList<>());
                    }
                    this.resultHolder.data = orderItemResult;
                }
                // Success is set even when data is null. In that case no data is stored.
                this.resultHolder.success = true;
            }
            else {
                this.resultHolder.message = orderItemResult.getMessage();

            }
        } else {
            this.resultHolder.message = response.message();
        }
        // HTTP responses reach the listener only if shouldDeliver accepts the status code.
        if (ErrorHandler.shouldDeliver(holder.listener, response.raw().code()))
            holder.listener.onResult(this.resultHolder);
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        // Network failures skip shouldDeliver and reach any non-null listener with the throwable's
        // text.
        this.resultHolder.message = t.toString();
        if (holder.listener != null)
            holder.listener.onResult(this.resultHolder);
    }

    public OrderItemCallback() {
    }
}
