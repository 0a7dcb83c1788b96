/*
 * Bitmap transformation that center-crops an image to exactly the requested width and height,
 * drawing into a bitmap from the pool when one is available. getDrawableState returns the fixed
 * key string for this transformation.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

public final class Http2ConnectionReaderRunnable extends getReadTimeoutMillisokhttp {
    public Http2ConnectionReaderRunnable(headersMultiMap pool)
    {
        super(pool);
    }

    // Scales the bitmap to cover width x height and crops the overflow around the centre.
    @Override
    protected final Bitmap transform(headersMultiMap pool, Bitmap bitmap, int width, int height)
    {
        // The candidate reuse bitmap has the target size and the source's config, or ARGB_8888
        // when the source reports none.
        Bitmap reused = pool.get(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        if (bitmap == null)
        {
            bitmap = null;
        } else if (bitmap.getWidth() != width || bitmap.getHeight() != height)
        {
            Matrix matrix = new Matrix();
            int sourceWidth = bitmap.getWidth();
            int sourceHeight = bitmap.getHeight();
            float dx = 0.0F;
            float scale;
            float dy;
            // Comparing cross products avoids division: the test is true when the source is
            // relatively wider, so height sets the scale and the extra width is split on both
            // sides. Example: 200x100 into 100x100 gives 20000 > 10000, scale 1.0, and dx = (100 -
            // 200) * 0.5 = -50.
            if (sourceWidth * height > sourceHeight * width)
            {
                scale = (float) height / bitmap.getHeight();
                dx = (width - bitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else
            {
                scale = (float) width / bitmap.getWidth();
                dy = (height - bitmap.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Adding 0.5 then truncating rounds positive offsets to the nearest pixel, but
            // truncation moves negatives toward zero: dx -50 becomes -49.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result;
            if (reused == null)
            {
                result = Bitmap.createBitmap(width, height,
                        bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
            } else
            {
                result = reused;
            }
            // setHasAlpha needs API 12; it gives a reused pool bitmap the source's alpha setting.
            if (Build.VERSION.SDK_INT >= 12 && result != null)
            {
                result.setHasAlpha(bitmap.hasAlpha());
            }
            new Canvas(result).drawBitmap(bitmap, matrix, new Paint(6));
            bitmap = result;
        }
        // When the pool bitmap was fetched but not used as the result, it goes back to the pool,
        // and it is recycled if the pool refuses it.
        if (reused != null && reused != bitmap && !pool.put(reused))
        {
            reused.recycle();
        }
        return bitmap;
    }

    @Override
    public final java.lang.String getDrawableState()
    {
        return "CenterCrop.com.bumptech.glide.load.resource.bitmap";
    }
}
