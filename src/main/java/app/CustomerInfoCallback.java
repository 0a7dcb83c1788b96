package app;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CustomerInfoResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerInfoCallback extends BaseApiCallback implements Callback<JsonElement> {
    CustomerInfoResponse holder;

    public CustomerInfoCallback(Call<JsonElement> call, ValueHolder resultListener) {
        super(call, resultListener);
        holder = new CustomerInfoResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        TokenRefresher.onResponseCode(response.raw().code(), this);

        if (response == null || !response.isSuccessful()) {
            holder.message = response.message();
        } else {
            String tag = this.tag;
            String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (DebugConfig.enabled) {
                // Formats the body as JSON; the formatted text is not used
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            CustomerInfoResult result = new Gson().fromJson(response.body().
                getAsJsonObject().getAsJsonObject("response")
                .toString(), CustomerInfoResult.class);
            ApiGuardSupport.handleResponse(response);
            if (result.getReturnCode() == 0) {
                if (result.getData() != null) {
                    holder.result = result;
                }
                holder.success = true;
            } else {
                holder.message = result.getMessage();
            }
        }

        if (TokenRefresher.shouldNotify(listenerHolder.value, response.raw().code())) {
            listenerHolder.value.onResult(holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        String tag = this.tag;
        boolean debug = DebugConfig.enabled;
        holder.message = t.toString();
        if (listenerHolder.value != null) {
            listenerHolder.value.onResult(holder);
        }
    }

    public CustomerInfoCallback() {}
}
