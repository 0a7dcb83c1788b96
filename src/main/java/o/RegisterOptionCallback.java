/*
 * Handles the Retrofit reply for a register-options request and reports one
 * RegisterOptionsResponse to the listener kept in the inherited holder. A successful HTTP reply is
 * read from the body's "response" object into a RegisterOptionResult through Gson. Only a zero
 * return code marks the result as a success; HTTP errors and transport failures fill in the
 * message instead.
 */
package o;

import common.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterOptionCallback extends ApiRequest implements Callback<JsonElement> {
    /**
     * Created once per callback and filled in place, so the listener receives this same object.
     */
    RegisterOptionsResponse apiResult;

    public RegisterOptionCallback(Call<JsonElement> call, ValueHolder holder) {
        super(call, holder);
        this.apiResult = new RegisterOptionsResponse();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        java.lang.String tag = this.tag;
        response.raw().code();
        boolean debug = AppConfig.debug;
        // Both helpers see the raw reply before it is parsed, and TokenRefresher receives this
        // callback along with the HTTP code.
        ApiGuardSupport.analyzeResponse(response);
        TokenRefresher.handleResponseCode(response.raw().code(), this);
        if ((response == null) || (!response.isSuccessful())) {
            this.apiResult.message = response.message();
        } else {
            java.lang.String successTag = this.tag;
            java.lang.String json = response.body().getAsJsonObject().getAsJsonObject("response").toString();
            if (AppConfig.debug) {
                try {
                    new JSONObject(json).toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            RegisterOptionResult result = new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("response").toString(), RegisterOptionResult.class);
            // A non-zero return code is reported with the server's message, and success keeps its
            // earlier value. A zero code sets success even when data is null, in which case result
            // stays unset.
            if (result.getReturnCode() != 0) {
                this.apiResult.message = result.getMessage();
            } else {
                if (result.getData() != null) {
                    this.apiResult.result = result;
                }
                this.apiResult.success = true;
            }
        }
        // Whether the listener is called is decided by TokenRefresher from the listener and the
        // HTTP code.
        if (TokenRefresher.shouldDeliver(getHolder().listener, response.raw().code())) {
            getHolder().listener.onResult(this.apiResult);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, java.lang.Throwable throwable) {
        // Unlike onResponse, this path delivers whenever the listener is not null.
        this.apiResult.message = throwable.toString();
        if (getHolder().listener != null) {
            getHolder().listener.onResult(this.apiResult);
        }
    }

    public RegisterOptionCallback() {}
}
