/*
 * A Retrofit callback that fills a CardDetailResponse for a card balance request and passes it to
 * the holder's listener. The card number always comes from the holder's value.
 */
package o;

import common.AppConfig;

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
  CardDetailResponse outcome;
  
  public CardBalanceCallback() {}
  
  public CardBalanceCallback(Call<JsonElement> paramCall, ValueHolder paramValueHolder)
  {
    super(paramCall, paramValueHolder);
    outcome = new CardDetailResponse();
  }
  
  @Override
  public void onFailure(Call<JsonElement> paramCall, java.lang.Throwable paramThrowable)
  {
    // On a transport failure, the message is the throwable's text, success stays unset, and the
    // listener is called only if present.
    outcome.cardNumber = ((java.lang.String)getHolder().value);
    outcome.message = paramThrowable.toString();
    if (getHolder().listener != null) {
      getHolder().listener.onResult(outcome);
    }
  }
  
  @Override
  public void onResponse(Call<JsonElement> paramCall, Response<JsonElement> paramResponse)
  {
    java.lang.String localRequestName = tag;
    paramResponse.raw().code();
    boolean bool = AppConfig.debug;
    ApiGuardSupport.analyzeResponse(paramResponse);
    outcome.cardNumber = ((java.lang.String)getHolder().value);
    TokenRefresher.handleResponseCode(paramResponse.raw().code(), this);
    if ((paramResponse != null) && (paramResponse.isSuccessful()))
    {
      java.lang.String localRequestName1 = tag;
      java.lang.String str = paramResponse.body().getAsJsonObject().getAsJsonObject("response").toString();
      if (AppConfig.debug) {
        try
        {
          new JSONObject(str).toString(2);
        }
        catch (JSONException localJSONException)
        {
          localJSONException.printStackTrace();
        }
      }
      // The "response" object in the body is parsed into CardBalanceResult with Gson.
      CardBalanceResult localCardBalanceResult = new Gson().fromJson(paramResponse.body().getAsJsonObject().getAsJsonObject("response").toString(), CardBalanceResult.class);
      // A return code of 0 counts as success even when data is null; in that case result is simply
      // left unset. Any other code copies the server message.
      if (localCardBalanceResult.getReturnCode() == 0)
      {
        if (localCardBalanceResult.getData() != null) {
          outcome.result = localCardBalanceResult;
        }
        outcome.success = true;
      }
      else
      {
        outcome.message = localCardBalanceResult.getMessage();
      }
    }
    else
    {
      outcome.message = paramResponse.message();
    }
    // Delivery depends on TokenRefresher.shouldDeliver, given the listener and the HTTP status
    // code, so some responses may reach no listener.
    if (TokenRefresher.shouldDeliver(getHolder().listener, paramResponse.raw().code())) {
      getHolder().listener.onResult(outcome);
    }
  }
}
