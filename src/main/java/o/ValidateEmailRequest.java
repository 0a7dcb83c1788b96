package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.ValidateEmailResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the email validation call into a ValidateEmailResponse and hands it to
 * valueHolder.listener.
 */
public class ValidateEmailRequest extends ApiRequest implements Callback<JsonElement> {
  ValidateEmailResponse result;

  public ValidateEmailRequest(Call<JsonElement> call, ValueHolder valueHolder) {
    super(call, valueHolder);
    this.result = new ValidateEmailResponse();
  }

  @Override
  public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
    java.lang.String tag = this.tag;
    response.raw().code();
    boolean loggingEnabled = LogConfig.enabled;
    // The status code goes to TokenRefresher before the body is read.
    TokenRefresher.handleStatusCode(response.raw().code(), this);
    if (response == null || !response.isSuccessful()) {
      this.result.errorMessage = response.message();
    } else {
      java.lang.String requestTag = this.tag;
      // The payload sits under the "response" key of the body object. The pretty-printed copy is
      // only built when logging is on.
      java.lang.String jsonObject = response.body().getAsJsonObject().getAsJsonObject("response").toString();
      if (LogConfig.enabled) {
        try {
          new JSONObject(jsonObject).toString(2);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      ValidateEmailResult validateEmailResult = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), ValidateEmailResult.class);
      if (validateEmailResult.getReturnCode() == 0) {
        // data is only stored when getData() is non-null, yet success is still set. A listener can
        // therefore see success with null data.
        if (validateEmailResult.getData() != null) {
          this.result.data = validateEmailResult;
        }
        this.result.success = true;
      } else {
        this.result.errorMessage = validateEmailResult.getMessage();
      }
    }
    // The listener is only told when TokenRefresher allows it for this status code.
    if (TokenRefresher.shouldNotify(valueHolder.listener, response.raw().code())) {
      valueHolder.listener.onResult(this.result);
    }
  }

  @Override
  public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
    java.lang.String tag = this.tag;
    boolean loggingEnabled = LogConfig.enabled;
    // Transport failures report the throwable text. Nothing is sent if no listener is set.
    this.result.errorMessage = throwable.toString();
    if (valueHolder.listener != null) {
      valueHolder.listener.onResult(this.result);
    }
  }

  public ValidateEmailRequest() {}
}
