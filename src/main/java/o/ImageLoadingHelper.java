/*
 * Keeps the key factory, request headers and Glide decode format given at construction, plus a
 * Handler bound to the main looper for posting work to the main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;

public final class ImageLoadingHelper {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final KeyFactory keyFactory;
    private final RequestHeaders requestHeaders;
    private final DecodeFormat decodeFormat;

    public ImageLoadingHelper(KeyFactory keyFactory, RequestHeaders requestHeaders, DecodeFormat decodeFormat) {
        this.keyFactory = keyFactory;
        this.requestHeaders = requestHeaders;
        this.decodeFormat = decodeFormat;
    }
}
