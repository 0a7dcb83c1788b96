/*
 * Retrofit callback for removing a stored card. It turns the HTTP reply or failure into one
 * RemoveCreditCardResult and hands that to the holder's listener. Before the body is read,
 * onResponse passes the status code to TokenRefresher and the response to ApiGuardSupport. Only a
 * successful reply whose returnCode is 0 marks the result as a success.
 */
package app;

import o.RemoveCreditCardResult;

import o.ApiRequest;
import o.ValueHolder;
import o.TokenRefresher;
import o.ApiGuardSupport;
import o.ApiResult;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardBindingRemoveCallback extends ApiRequest implements Callback<JsonElement> {
	/**
	 * Set by the two-argument constructor and filled in by whichever of onResponse or onFailure
	 * runs.
	 */
	RemoveCreditCardResult outcome;

	public CardBindingRemoveCallback(Call<JsonElement> call, ValueHolder valueHolder) {
		super(call, valueHolder);
		this.outcome = new RemoveCreditCardResult();
	}

	@Override
	public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
		java.lang.String name = this.tag;
		int code = response.raw().code();
		boolean debug = AppConfig.debug;
		TokenRefresher.handleResponseCode(response.raw().code(), this);
		ApiGuardSupport.analyzeResponse(response);
		BaseResult result;
		// For a non-2xx status only the HTTP status message is kept, and the body is not parsed.
		if (response == null || !response.isSuccessful()) {
			this.outcome.message = response.message();
		} else {
			java.lang.String currentName = this.tag;
			// The nested "response" object is pretty-printed with an indent of 2 only in debug
			// builds, and only to surface a JSONException. Its result is not kept.
			java.lang.String jsonElement = response.body().getAsJsonObject().getAsJsonObject("response").toString();
			if (AppConfig.debug) {
				try {
					new JSONObject(jsonElement).toString(2);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// The same "response" object is parsed into CardBindingRemoveResult. A returnCode of 0
			// sets success, and any other code copies the server's message instead.
			result = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), com.jaldara.revamp.net.result.CardBindingRemoveResult.class);
			if (result.getReturnCode() == 0) {
				this.outcome.success = true;
			} else {
				this.outcome.message = result.getMessage();
			}
		}
		// Delivery is gated by TokenRefresher.shouldDeliver, which receives both the listener and
		// the status code.
		if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
			getHolder().listener.onResult(this.outcome);
		}
	}

	@Override
	public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
		this.outcome.message = throwable.toString();
		// On transport failure the message is the throwable's toString, and it is delivered only
		// if a listener is set.
		if (getHolder().listener != null) {
			getHolder().listener.onResult(this.outcome);
		}
	}

	public CardBindingRemoveCallback() {
	}
}
