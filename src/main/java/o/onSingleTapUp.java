package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.OrderMenuResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class onSingleTapUp extends ApiRequest implements Callback<JsonElement> {

    setTitleMarginTop cancel;

    public onSingleTapUp(Call<JsonElement> call, ApiCallback listener) {
        super(call, listener);
        cancel = new setTitleMarginTop();
    }

    public onSingleTapUp() {
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        java.lang.String tag = this.dispatchDisplayHint;
        response.raw().code();
        boolean debug = getItem.cancel;
        ErrorHandler.getDrawableState(response.raw().code(), this);

        if (response != null && response.isSuccessful()) {

            java.lang.String successTag = this.dispatchDisplayHint;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (getItem.cancel) {
                // the pretty-printed text is built but not used
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject.toString(2);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            OrderMenuResult result;

            Gson gson = new Gson();
            result = gson.fromJson( response.body().getAsJsonObject().getAsJsonObject("response").toString(),OrderMenuResult.class);


            if(result.getReturnCode() == 0){
                if(result.getData()!=null){
                    cancel.dispatchDisplayHint = result;
                }
                cancel.isWrapperType = true;
            }else{
                cancel.getDrawableState = result.getMessage();

            }

        } else {
            cancel.getDrawableState = response.message();
        }
        if (ErrorHandler.cancel(getDrawableState.getDrawableState, response.raw().code())) {
            getDrawableState.getDrawableState.getDrawableState(cancel);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, java.lang.Throwable throwable) {
        cancel.getDrawableState = throwable.toString();
        if (getDrawableState.getDrawableState != null) {
            getDrawableState.getDrawableState.getDrawableState(cancel);
        }
    }
}
