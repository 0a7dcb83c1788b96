/*
 * Supplies frame bitmaps to a FrameDecoder from a BitmapStore pool and hands them back to the pool
 * afterwards.
 */
package app;

import android.graphics.Bitmap;

final class PooledBitmapProvider implements FrameDecoder.FrameBitmapProvider {
    private final BitmapStore map;

    public PooledBitmapProvider(BitmapStore map) {
        this.map = map;
    }

    @Override
    public final Bitmap obtainBitmap(int minWidth, int minHeight, Bitmap.Config config) {
        return this.map.getDirty(minWidth, minHeight, config);
    }

    @Override
    public final void releaseBitmap(Bitmap bitmap) {
        // If the store refuses the bitmap, recycle frees its pixel memory at once.
        if (!this.map.put(bitmap)) {
            bitmap.recycle();
        }
    }
}
