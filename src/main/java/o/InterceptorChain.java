/*
 * A token request gets one of two outcomes. onFailure copies the throwable's text into the shared
 * outcome. onResponse first passes the response to ApiGuardSupport and TokenRefresher, then reads
 * the body's "response" object: returnCode 0 fills a TokenResult from its "data" object, and any
 * other code stores the message. Listener delivery after a response depends on
 * TokenRefresher.shouldDeliver with the HTTP status code.
 */
package o;

import common.AppConfig;

import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.TokenResult;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit callback for a token request. It fills a SignInResponse with either an error message or
 * a TokenResult, then hands it to the listener.
 */
public class InterceptorChain
        extends ApiRequest
        implements Callback<JsonElement>
{
    /**
     * One SignInResponse is created per callback instance and mutated in place. Fields set earlier
     * are not cleared before it is handed to the listener.
     */
    SignInResponse outcome;

    public
    InterceptorChain(
            Call<JsonElement> call,
            ValueHolder holder)
    {
        super(call, holder);
        this.outcome = new SignInResponse();
    }

    @Override
    public
    void onFailure(
            Call<JsonElement> call,
            java.lang.Throwable error)
    {
        outcome.message = error.toString();
        // On failure the outcome reaches any non-null listener. Unlike onResponse, no status-code
        // check applies here.
        if (getHolder().listener != null) {
            getHolder().listener.onResult(outcome);
        }
    }

    @Override
    public
    void onResponse(
            Call<JsonElement> call,
            retrofit2.Response<JsonElement> response)
    {
        java.lang.String requestTag = tag;
        response.raw()
                .code();
        boolean debug = AppConfig.debug;
        ApiGuardSupport.analyzeResponse(response);
        // TokenRefresher receives the raw HTTP code before the success check, so it also sees
        // error responses.
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if ((
                response == null || !response.isSuccessful()
        )) {
            // For a non-2xx response, the HTTP status message becomes the outcome message and no
            // body is parsed.
            outcome.message = response.message();
        } else {
            java.lang.String defaultMessage = "";
            java.lang.String responseJson =
                    tag;
            responseJson = response.body()
                    .getAsJsonObject()
                    .getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    java.lang.String prettyJson = new org.json.JSONObject(responseJson).toString(2);
                }
                catch (JSONException e) { e.printStackTrace(); }
            }
            int returnCode = 0;
            java.lang.String message = defaultMessage;
            try {
                org.json.JSONObject responseObject =
                        new org.json.JSONObject(
                                response.body()
                                        .getAsJsonObject()
                                        .getAsJsonObject("response").toString());
                // optInt yields 0 when returnCode is absent or not numeric, so such a body counts
                // as success. optString likewise yields an empty message.
                returnCode = responseObject.optInt("returnCode");
                message = responseObject.optString("message");
            }
            catch (JSONException e) { e.printStackTrace(); }
            boolean debug1 = AppConfig.debug;
            boolean debug2 = AppConfig.debug;
            if ((0 == returnCode)) {
                // success is set before "data" is parsed. If getJSONObject("data") throws, the
                // outcome stays successful with no data.
                outcome.success = true;
                try {
                    TokenResult tokenResult =
                            new TokenResult();
                    org.json.JSONObject dataObject =
                            new org.json.JSONObject(
                                    response.body()
                                            .getAsJsonObject()
                                            .getAsJsonObject("response").toString())
                                    .getJSONObject("data");
                    // Each token field falls back to an empty string when its key is absent,
                    // because optString is used.
                    tokenResult.setAccess_token(dataObject.optString("access_token"));
                    tokenResult.setDevice_id(dataObject.optString("device_id"));
                    tokenResult.setExpires_in(dataObject.optString("expires_in"));
                    tokenResult.setRefresh_token(dataObject.optString("refresh_token"));
                    tokenResult.setToken_type(dataObject.optString("token_type"));
                    tokenResult.setMessage(message);
                    outcome.data = tokenResult;
                }
                catch (JSONException e) { e.printStackTrace(); }
            } else {
                outcome.message = message;
            }
        }
        if ((
                TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())
        )) {
            getHolder().listener.onResult(outcome);
        }
    }

    /**
     * This constructor leaves outcome unset; only the two-argument constructor creates it.
     */
    public
    InterceptorChain()
    {
    }
}
