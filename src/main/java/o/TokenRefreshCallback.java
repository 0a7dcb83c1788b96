/*
 * Handles the answer to a token refresh request. A successful response is parsed into a
 * TokenResult and passed to TokenRefresher.dispatchDisplayHint. A 400 or 401 status, any other
 * unsuccessful response, or a network failure calls the no-argument dispatchDisplayHint instead.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.TokenResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenRefreshCallback extends ApiRequest implements Callback<JsonElement> {
    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debugEnabled = AppConfig.debug;
        if (response.raw().code() == 400 || response.raw().code() == 401) {
            TokenRefresher.dispatchDisplayHint();
        } else if (response == null || !response.isSuccessful()) {
            TokenRefresher.dispatchDisplayHint();
        } else {
            // Gson maps the JSON body tree onto TokenResult's fields by name.
            TokenResult tokenResult = new Gson().fromJson(response.body(), TokenResult.class);
            tokenResult.getAccessToken();
            TokenRefresher.dispatchDisplayHint(tokenResult);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        // Transport failures end the same way as a refused refresh.
        TokenRefresher.dispatchDisplayHint();
    }

    public TokenRefreshCallback(Call<JsonElement> call) {
        super(call, null);
    }

    public TokenRefreshCallback() {
    }
}
