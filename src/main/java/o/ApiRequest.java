/*
 * Base for API callbacks. It holds the Retrofit call, a ValueHolder whose listener receives
 * results, and tags taken from the runtime subclass's simple name and its superclass's simple
 * name.
 */
package o;

import com.google.gson.JsonElement;

import retrofit2.Call;

public class ApiRequest {
    private java.lang.String parentTag = getClass().getSuperclass().getSimpleName();
    Call<JsonElement> call;
    public java.lang.String tag = getClass().getSimpleName();
    protected ValueHolder holder;

    public ApiRequest(Call<JsonElement> call, ValueHolder valueHolder) {
        this.call = call;
        this.holder = valueHolder;
    }

    public ApiRequest() {
    }

    public final ValueHolder getHolder() {
        return this.holder;
    }
}
