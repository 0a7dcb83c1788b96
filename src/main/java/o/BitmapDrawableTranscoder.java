/*
 * Converts a Bitmap resource into a getCategory resource. dispatchDisplayHint builds a getCategory
 * from the stored Resources and the bitmap taken from the incoming resource, then wraps it in a
 * NoSuchFieldError together with the pool given at construction.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class BitmapDrawableTranscoder implements suppressLayout<Bitmap, getCategory> {
    private final headersMultiMap bitmapPool;
    private final Resources resources;

    /**
     * Returns a fixed identifier string, the same on every call.
     */
    @Override // o.suppressLayout
    public final java.lang.String cancel() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }

    public BitmapDrawableTranscoder(Resources resources, headersMultiMap bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override // o.suppressLayout
    public final _deprecated_followSslRedirects<getCategory> dispatchDisplayHint(_deprecated_followSslRedirects<Bitmap> resource) {
        return new NoSuchFieldError(new getCategory(this.resources, resource.isWrapperType()), this.bitmapPool);
    }
}
