package o;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The back end's Retrofit service: every operation posts to its own endpoint, and the reply is read
 * by the operation's callback.
 */
public interface RestApi {
    @POST
    Call<JsonElement> post(@Url java.lang.String url, @HeaderMap Map<java.lang.String, java.lang.String> headers,
            @Body JsonElement body);

    @FormUrlEncoded
    @POST
    Call<JsonElement> postForm(@Url java.lang.String url, @HeaderMap Map<java.lang.String, java.lang.String> headers,
            @FieldMap Map<java.lang.String, java.lang.String> fields);
}
