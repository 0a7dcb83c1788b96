package app;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that delivers one ApiResult to the holder's listener, with success set only
 * when the nested response object has return code 0.
 */
public class CardBindingRemoveCallback extends ApiRequest implements Callback<JsonElement> {
	ApiResult outcome;

	public CardBindingRemoveCallback(Call<JsonElement> call, ValueHolder valueHolder) {
		super(call, valueHolder);
		this.outcome = new ApiResult();
	}

	@Override
	public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
		java.lang.String name = this.requestName;
		int code = response.raw().code();
		boolean debug = DebugConfig.enabled;
		// Token handling sees the status code before any parsing, and delivery at the end is gated
		// by shouldDeliver for the same code.
		TokenRefresher.onResponseCode(response.raw().code(), this);
		ApiGuard.check(response);
		BaseResult result;
		if (response == null || !response.isSuccessful()) {
			this.outcome.errorMessage = response.message();
		} else {
			java.lang.String currentName = this.requestName;
			// The body must hold a "response" object; only that nested object is parsed.
			java.lang.String jsonElement = response.body().getAsJsonObject().getAsJsonObject("response").toString();
			if (DebugConfig.enabled) {
				try {
					new JSONObject(jsonElement).toString(2);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			result = (com.jaldara.revamp.net.result.CardBindingRemoveResult) new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), com.jaldara.revamp.net.result.CardBindingRemoveResult.class);
			// A nonzero return code counts as failure and carries the returned message.
			if (result.getReturnCode() == 0) {
				this.outcome.success = true;
			} else {
				this.outcome.errorMessage = result.getMessage();
			}
		}
		if (TokenRefresher.shouldDeliver(this.holder.listener, response.raw().code())) {
			this.holder.listener.onResult(this.outcome);
		}
	}

	@Override
	public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
		// A transport failure reports the throwable's text. Here delivery only checks that a
		// listener exists.
		this.outcome.errorMessage = throwable.toString();
		if (this.holder.listener != null) {
			this.holder.listener.onResult(this.outcome);
		}
	}

	public CardBindingRemoveCallback() {
	}
}
