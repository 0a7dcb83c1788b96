/*
 * Retrofit callback that parses the body's "response" object into a FoodResult and hands a
 * FoodResultHolder to the listener from getHolder(). A return code of 0 marks success, and the
 * result is stored only when its data is non-null; other codes copy the server message. HTTP
 * errors and transport failures fill only the message.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.FoodResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoodListCallback extends ApiRequest implements Callback<JsonElement> {
    FoodResultHolder holder;

    public FoodListCallback(Call<JsonElement> call, ValueHolder callback) {
        super(call, callback);
        holder = new FoodResultHolder();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String TAG = this.tag;
        response.raw().code();
        boolean isDebug = AppConfig.debug;
        // Called with the HTTP status code before any body parsing.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            TAG = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    json = jsonObject.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Gson gson = new Gson();
            FoodResult foodResult = gson.fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), FoodResult.class);
            // Zero is the only success code; e.g. return code 3 leaves success false and copies
            // the server message.
            if (foodResult.getReturnCode() == 0) {
                if (foodResult.getData() != null) {
                    holder.foodResult = foodResult;
                }
                holder.success = true;
            } else {
                holder.message = foodResult.getMessage();
            }
        } else {
            holder.message = response.message();
        }
        // Delivery depends on TokenRefresher's check of the listener and status code, unlike
        // onFailure, which checks only for a null listener.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        holder.message = t.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(holder);
        }
    }

    public FoodListCallback() {
    }
}
