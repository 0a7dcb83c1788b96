package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.EReceiptDetailResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResponseCallback extends ApiRequest implements Callback<JsonElement> {
    ReceiptDetailResponse holder;
    public ApiResponseCallback(Call<JsonElement> call, ApiCallback apiCallback) {
        super(call, apiCallback);
        holder = new ReceiptDetailResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        ErrorHandler.handleStatusCode(response.raw().code(), this);
        ResponseLogger.log(response);
        if (response != null && response.isSuccessful()) {
            java.lang.String rawString = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    JSONObject json = new JSONObject(rawString);
                    json.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            EReceiptDetailResult obj = new Gson().fromJson(
                    response.body().getAsJsonObject().getAsJsonObject("response").toString(),
                    EReceiptDetailResult.class);
            if (0 == obj.getReturnCode()) {
                if (null != obj.getData()) {
                    holder.result = obj;
                }
                holder.success = true;
            } else {
                holder.errorMessage = obj.getMessage();
            }

        } else {
            holder.errorMessage = response.message();
        }
        if (ErrorHandler.shouldNotify(callback, response.raw().code())) {
            callback.onResult(holder);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable t) {
        holder.errorMessage = t.toString();
        if (null != callback) {
            callback.onResult(holder);
        }
    }

    public ApiResponseCallback() {}
}
