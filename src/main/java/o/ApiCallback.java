package o;

/**
 * Listener of one API call: the Retrofit callback hands it the filled result holder.
 */
public interface ApiCallback {
    void onResult(ApiResult result);
}
