/*
 * Writes a bitmap held in a ResourceHolder to an output stream. It compresses the bitmap as PNG
 * when it has alpha and as JPEG otherwise, and it names itself with a fixed identifier.
 */
package app;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.OutputStream;

public final class BitmapCompressEncoder implements DataEncoder {
    private Bitmap.CompressFormat compressFormat = null;
    /**
     * Quality passed to every compress call; JPEG uses it, while lossless PNG ignores it.
     */
    private int quality = 90;

    @Override
    public final boolean encode(Object obj, OutputStream outputStream) {
        // The argument must be a ResourceHolder whose get returns a Bitmap, or one of the casts
        // throws ClassCastException.
        Bitmap bitmap = (Bitmap) ((ResourceHolder) obj).get();
        long startTime = ElapsedTime.now();
        // bitmaps with an alpha channel are written as PNG, all others as JPEG
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, this.quality, outputStream);
        if (Log.isLoggable("BitmapEncoder", 2)) {
            BitmapUtils.getBitmapByteCount(bitmap);
            ElapsedTime.millisSince(startTime);
        }
        return true;
    }

    public BitmapCompressEncoder() {
        this((byte) 0);
    }

    private BitmapCompressEncoder(byte ignored) {
    }

    @Override
    public final String getId() {
        // Fixed key for this encoder; every instance returns the same string.
        return "BitmapEncoder.com.bumptech.glide.load.resource.bitmap";
    }
}
