/*
 * Declares a store of bitmaps that are fetched by width, height and config, with calls to add,
 * trim and clear entries.
 */
package app;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);

    boolean put(Bitmap bitmap);
}
