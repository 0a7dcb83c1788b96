/*
 * Decodes by taking the next bitmap frame from a FrameSource and wrapping it, together with the
 * bitmap pool, in a BitmapHolder.
 */
package app;

import android.graphics.Bitmap;

import java.io.IOException;

final class FrameResourceDecoder implements FrameDecoder
{
    private final BitmapStore bitmapPool;
    
    public FrameResourceDecoder(final BitmapStore bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
    
    @Override
    public final DecodedResource decode(final Object source, final int width, final int height) throws IOException {
        // The source must be a FrameSource or the cast throws; width and height are not used.
        final Bitmap bitmap = ((FrameSource)source).nextFrame();
        final BitmapStore bitmapPool = this.bitmapPool;
        if (bitmap == null) {
            // When no frame is available, the result is null rather than a resource.
            return null;
        }
        return new BitmapHolder(bitmap, bitmapPool);
    }
    
    @Override
    public final java.lang.String getId() {
        return "GifFrameResourceDecoder.com.bumptech.glide.load.resource.gif";
    }
}
