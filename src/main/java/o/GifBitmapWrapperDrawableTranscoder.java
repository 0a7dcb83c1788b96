/*
 * Glide transcoder that converts a wrapper holding either a bitmap or gif data into a drawable
 * resource.
 */
package o;

import android.graphics.Bitmap;

public final class GifBitmapWrapperDrawableTranscoder implements Transcoder<GifBitmapWrapper, TranscodedDrawable> {
    private final Transcoder<Bitmap, DrawableTarget> bitmapTranscoder;

    public GifBitmapWrapperDrawableTranscoder(Transcoder<Bitmap, DrawableTarget> bitmapTranscoder) {
        this.bitmapTranscoder = bitmapTranscoder;
    }

    @Override
    public final Resource<TranscodedDrawable> transcode(Resource<GifBitmapWrapper> resourceObj) {
        GifBitmapWrapper gifBitmapWrapper = resourceObj.get();
        Resource<Bitmap> bitmapResource = gifBitmapWrapper.bitmap;
        // A present bitmap takes priority and goes through the injected bitmap transcoder.
        // Otherwise the gif data resource is returned as it is, and the double cast changes only
        // its static type.
        if (bitmapResource != null) {
            return (Resource<TranscodedDrawable>) (Resource) bitmapTranscoder.transcode(bitmapResource);
        }
        return (Resource<TranscodedDrawable>) (Resource) gifBitmapWrapper.gifData;
    }

    @Override
    public final java.lang.String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
