package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.CardBalanceResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardBalanceCallback
  extends ApiRequest
  implements Callback<JsonElement>
{
  RequestOutcome outcome;
  
  public CardBalanceCallback() {}
  
  public CardBalanceCallback(Call<JsonElement> paramCall, ValueHolder paramValueHolder)
  {
    super(paramCall, paramValueHolder);
    outcome = new RequestOutcome();
  }
  
  /**
   * Records the endpoint and the throwable's text; nothing is sent if no listener is set.
   */
  @Override
  public void onFailure(Call<JsonElement> paramCall, java.lang.Throwable paramThrowable)
  {
    outcome.endpointName = ((java.lang.String)getEndpoint().value);
    outcome.errorMessage = paramThrowable.toString();
    if (holder.listener != null) {
      holder.listener.onResult(outcome);
    }
  }
  
  /**
   * Success needs both an HTTP success and return code 0. Data is attached only when non-null, yet
   * success is still true without it. The error text comes from the result message, or from the
   * HTTP message when the status is not successful.
   */
  @Override
  public void onResponse(Call<JsonElement> paramCall, Response<JsonElement> paramResponse)
  {
    java.lang.String localRequestName = requestName;
    paramResponse.raw().code();
    boolean bool = DebugConfig.enabled;
    ApiGuardSupport.processResponse(paramResponse);
    outcome.endpointName = ((java.lang.String)getEndpoint().value);
    ResponseDispatch.handleStatus(paramResponse.raw().code(), this);
    if ((paramResponse != null) && (paramResponse.isSuccessful()))
    {
      java.lang.String localRequestName1 = requestName;
      java.lang.String str = paramResponse.body().getAsJsonObject().getAsJsonObject("response").toString();
      if (DebugConfig.enabled) {
        try
        {
          new JSONObject(str).toString(2);
        }
        catch (JSONException localJSONException)
        {
          localJSONException.printStackTrace();
        }
      }
      CardBalanceResult localCardBalanceResult = new Gson().fromJson(paramResponse.body().getAsJsonObject().getAsJsonObject("response").toString(), CardBalanceResult.class);
      if (localCardBalanceResult.getReturnCode() == 0)
      {
        if (localCardBalanceResult.getData() != null) {
          outcome.data = localCardBalanceResult;
        }
        outcome.success = true;
      }
      else
      {
        outcome.errorMessage = localCardBalanceResult.getMessage();
      }
    }
    else
    {
      outcome.errorMessage = paramResponse.message();
    }
    // Delivery depends on the status code; a set listener can still be skipped.
    if (ResponseDispatch.shouldNotify(holder.listener, paramResponse.raw().code())) {
      holder.listener.onResult(outcome);
    }
  }
}
