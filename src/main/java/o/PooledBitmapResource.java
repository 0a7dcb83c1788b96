/*
 * Resource wrapper for a non-null bitmap that also keeps its pool: get returns the bitmap, getSize
 * reports its byte count through BitmapUtils, and recycle offers it back to the pool.
 */
package o;

import android.graphics.Bitmap;

public final class PooledBitmapResource implements ReleasableResource {
    private final Bitmap bitmap;
    private final BitmapRecycler pool;

    public PooledBitmapResource(Bitmap bitmap, BitmapRecycler bitmapPool) {
        if (bitmap == null) {
            throw new java.lang.NullPointerException("Bitmap must not be null");
        } else if (bitmapPool == null) {
            throw new java.lang.NullPointerException("BitmapPool must not be null");
        } else {
            this.bitmap = bitmap;
            this.pool = bitmapPool;
        }
    }

    @Override
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final int getSize() {
        return BitmapUtils.getBitmapByteCount(this.bitmap);
    }

    @Override
    public final void recycle() {
        // The bitmap is recycled directly only when the pool refuses it.
        if (!this.pool.put(this.bitmap)) {
            this.bitmap.recycle();
        }
    }
}
