/*
 * Converts the outcome of a Retrofit email validation call into the VerifyEmailResponse created in
 * the constructor and passes it to the holder's listener. After TokenRefresher.handleResponseCode
 * sees the HTTP code, the result takes the HTTP message on an unsuccessful response. On a
 * successful one it is filled from the body's "response" object, parsed with Gson into a
 * RegisterValidateResult. TokenRefresher.shouldDeliver decides whether a response reaches the
 * listener; onFailure stores the throwable's text and delivers it if a listener is set.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.RegisterValidateResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the email validation call into a VerifyEmailResponse and hands it to
 * valueHolder.listener.
 */
public class ValidateEmailRequest extends ApiRequest implements Callback<JsonElement> {
  VerifyEmailResponse result;

  public ValidateEmailRequest(Call<JsonElement> call, ValueHolder valueHolder) {
    super(call, valueHolder);
    this.result = new VerifyEmailResponse();
  }

  @Override
  public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
    java.lang.String tag = this.tag;
    response.raw().code();
    boolean loggingEnabled = AppConfig.debug;
    TokenRefresher.handleResponseCode(response.raw().code(), this);
    if (response == null || !response.isSuccessful()) {
      this.result.message = response.message();
    } else {
      java.lang.String requestTag = this.tag;
      java.lang.String jsonObject = response.body().getAsJsonObject().getAsJsonObject("response").toString();
      if (AppConfig.debug) {
        try {
          new JSONObject(jsonObject).toString(2);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      RegisterValidateResult validateEmailResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), RegisterValidateResult.class);
      // Return code 0 counts as success even when getData is null, but the parsed object is kept
      // only if data is present; any other code copies the server message.
      if (validateEmailResult.getReturnCode() == 0) {
        if (validateEmailResult.getData() != null) {
          this.result.result = validateEmailResult;
        }
        this.result.success = true;
      } else {
        this.result.message = validateEmailResult.getMessage();
      }
    }
    if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
      getHolder().listener.onResult(this.result);
    }
  }

  @Override
  public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
    java.lang.String tag = this.tag;
    boolean loggingEnabled = AppConfig.debug;
    this.result.message = throwable.toString();
    if (getHolder().listener != null) {
      getHolder().listener.onResult(this.result);
    }
  }

  /**
   * result stays null, since no VerifyEmailResponse is created here.
   */
  public ValidateEmailRequest() {}
}
