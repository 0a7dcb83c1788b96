package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.FoodResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class getSinkokhttp extends BaseRequestCallback implements Callback<JsonElement> {
    setProgressTintList holder;

    public getSinkokhttp(Call<JsonElement> call, RequestListener callback) {
        super(call, callback);
        holder = new setProgressTintList();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String TAG = this.dispatchDisplayHint;
        response.raw().code();
        boolean isDebug = getItem.cancel;
        ResponseCodeHandler.getDrawableState(response.raw().code(), this);
        if (response != null && response.isSuccessful()) {
            TAG = this.dispatchDisplayHint;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (getItem.cancel) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    json = jsonObject.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Gson gson = new Gson();
            FoodResult foodResult = gson.fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), FoodResult.class);
            if (foodResult.getReturnCode() == 0) {
                if (foodResult.getData() != null) {
                    holder.dispatchDisplayHint = foodResult;
                }
                holder.isWrapperType = true;
            } else {
                holder.getDrawableState = foodResult.getMessage();
            }
        } else {
            holder.getDrawableState = response.message();
        }
        if (ResponseCodeHandler.cancel(getDrawableState.getDrawableState, response.raw().code())) {
            getDrawableState.getDrawableState.getDrawableState(holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        holder.getDrawableState = t.toString();
        if (getDrawableState.getDrawableState != null) {
            getDrawableState.getDrawableState.getDrawableState(holder);
        }
    }

    public getSinkokhttp() {
    }
}
