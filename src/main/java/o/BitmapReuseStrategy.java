/*
 * Declares operations to key, size, recycle and acquire bitmaps by width, height and config.
 */
package o;

import android.graphics.Bitmap;

interface BitmapReuseStrategy {
    java.lang.String keyFor(Bitmap bitmap);

    java.lang.String keyForSize(int width, int height, Bitmap.Config config);

    void recycle(Bitmap bitmap);

    Bitmap acquire(int width, int height, Bitmap.Config config);

    int sizeOf(Bitmap bitmap);

    Bitmap acquireAny();
}
