/*
 * Scales a bitmap uniformly so that it fits inside the target box while keeping its aspect ratio.
 * It draws into a bitmap taken from the reuse pool when the pool has one, and otherwise into a
 * newly created bitmap. The source is returned unchanged when it already matches the target size
 * or the scaled size.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;

public final class FitCenterTransform extends BitmapTransform {
    public FitCenterTransform(BitmapReusePool pool) {
        super(pool);
    }

    @Override
    protected final Bitmap transform(BitmapReusePool pool, Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            if (Log.isLoggable("TransformationUtils", 2)) {
                bitmap.getWidth();
                bitmap.getHeight();
            }
            return bitmap;
        }
        // Example: fitting 200x100 into 100x100 gives ratios 0.5 and 1.0. The smaller ratio, 0.5,
        // is used, so the result is 100x50 and fits both sides.
        float min = Math.min(((float) targetWidth) / ((float) bitmap.getWidth()), ((float) targetHeight) / ((float) bitmap.getHeight()));
        int width = (int) (((float) bitmap.getWidth()) * min);
        int height = (int) (((float) bitmap.getHeight()) * min);
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            if (Log.isLoggable("TransformationUtils", 2)) {
                bitmap.getWidth();
                bitmap.getHeight();
            }
            return bitmap;
        }
        // getConfig can return null for some bitmaps, so ARGB_8888 is used as the fallback format
        // for the output bitmap.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap2 = pool.get(width, height, config);
        if (bitmap2 == null) {
            bitmap2 = Bitmap.createBitmap(width, height, config);
        }
        if (Build.VERSION.SDK_INT >= 12 && bitmap2 != null) {
            bitmap2.setHasAlpha(bitmap.hasAlpha());
        }
        if (Log.isLoggable("TransformationUtils", 2)) {
            bitmap.getWidth();
            bitmap.getHeight();
            bitmap2.getWidth();
            bitmap2.getHeight();
        }
        Canvas canvas = new Canvas(bitmap2);
        Matrix matrix = new Matrix();
        matrix.setScale(min, min);
        // Paint flag 6 combines FILTER_BITMAP_FLAG and DITHER_FLAG, giving smoother results when
        // the source is scaled by the matrix.
        canvas.drawBitmap(bitmap, matrix, new Paint(6));
        return bitmap2;
    }

    @Override
    public final java.lang.String getId() {
        return "FitCenter.com.bumptech.glide.load.resource.bitmap";
    }
}
