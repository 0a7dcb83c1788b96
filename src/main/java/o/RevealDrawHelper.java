/*
 * Draws a view clipped to a circle, so that its content can be revealed or hidden, using one of
 * three strategies chosen from the platform version when the class loads. The view acts as its own
 * delegate. drawContent draws the wrapped content through drawWrapped, then a border paint and a
 * foreground drawable centered on the circle. setRevealInfo stores a copy of the circle and
 * rebuilds the clip path. In the software strategy, createBitmapShader must run before the circle
 * can be drawn, and clearBitmapShader releases the cache. A radius that reaches the maximum is
 * stored as Float.MAX_VALUE, which marks the content as fully shown.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public final class RevealDrawHelper {

    /**
     * The constructor casts this delegate to View, so it must be the view itself; any other
     * implementation fails with ClassCastException.
     */
    public interface Delegate {
        void drawWrapped(Canvas canvas);

        boolean isCircular();
    }

    // Master switch defining which of the three strategies below is used.
    public static int STRATEGY;

    /**
     * These are the only three values drawContent accepts for STRATEGY; any other value makes it
     * throw.
     */
    private static final int LAYER_TYPE_SOFTWARE = 0;
    private static final int LAYER_TYPE_HARDWARE = 1;
    private static final int LAYER_TYPE_HARDWARE_SAFE = 2;

    public final View view;
    public final Delegate delegate;
    /**
     * This is a private copy of the circle. Null means no reveal is active, and the content is
     * drawn whole.
     */
    private RevealView.RevealCircle revealCircle;
    private final Paint bitmapPaint;
    public final Paint borderPaint;
    private final Path clipPath;
    public Drawable foregroundDrawable;
    /**
     * This is true only while createBitmapShader draws the view into its cache. It keeps the
     * border and the foreground out of the cached bitmap.
     */
    private boolean buildingCache;
    /**
     * Set once createBitmapShader has finished. In the software strategy isRevealed requires it,
     * so before then the content is drawn without a circle.
     */
    private boolean shaderReady;

    static {
        // On Lollipop and later the content is drawn without a clip. From JELLY_BEAN_MR2 it is
        // clipped to clipPath, and older versions fill the circle with a bitmap shader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            STRATEGY = LAYER_TYPE_HARDWARE_SAFE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            STRATEGY = LAYER_TYPE_HARDWARE;
        } else {
            STRATEGY = LAYER_TYPE_SOFTWARE;
        }
    }

    public RevealDrawHelper(Delegate delegate) {
        this.delegate = delegate;
        this.view = (View) delegate;
        // Drawing is enabled so that the view's own draw pass runs and can call into drawContent.
        view.setWillNotDraw(false);
        clipPath = new Path();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color 0 has zero alpha, so every border branch is skipped until a caller sets a visible
        // color on the public borderPaint.
        borderPaint.setColor(0);
    }

    // In the software strategy the view is drawn through a bitmap shader of its own drawing cache.
    public final void createBitmapShader() {
        if (STRATEGY == LAYER_TYPE_SOFTWARE) {
            buildingCache = true;
            shaderReady = false;
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();
            // If the drawing cache gives no bitmap, the view is drawn into a new ARGB_8888 bitmap.
            // If the width or height is zero, no bitmap is made and the shader stays unchanged.
            if (bitmap == null && view.getWidth() != 0 && view.getHeight() != 0) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
            }
            if (bitmap != null) {
                final BitmapShader shader =
                        new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                bitmapPaint.setShader(shader);
            }
            buildingCache = false;
            shaderReady = true;
        }
    }

    public final void clearBitmapShader() {
        if (STRATEGY == LAYER_TYPE_SOFTWARE) {
            shaderReady = false;
            // Drops the cache and the shader, then asks for a redraw. shaderReady is now false, so
            // isRevealed returns false and the content is drawn whole.
            view.destroyDrawingCache();
            bitmapPaint.setShader(null);
            view.invalidate();
        }
    }

    public final void setRevealInfo(RevealView.RevealCircle revealInfo) {
        if (revealInfo == null) {
            revealCircle = null;
        } else {
            if (revealCircle == null) {
                revealCircle = new RevealView.RevealCircle(revealInfo);
            } else {
                // The passed circle is mutable and may be reused by the caller,
                // so copy its values instead of keeping a reference to it.
                revealCircle.centerX = revealInfo.centerX;
                revealCircle.centerY = revealInfo.centerY;
                revealCircle.radius = revealInfo.radius;
            }
            // A radius within 0.0001 of getMaxRadius is stored as Float.MAX_VALUE. For example,
            // with a maximum of 150, a radius of 149.99995 becomes MAX_VALUE, but 149.9 is kept.
            if (revealInfo.radius + 0.0001f >= getMaxRadius(revealInfo)) {
                revealCircle.radius = Float.MAX_VALUE;
            }
        }
        // Also runs when the circle is cleared, so the path is emptied and the view redraws.
        updatePath();
    }

    public final RevealView.RevealCircle getRevealInfo() {
        if (revealCircle == null) {
            return null;
        }
        // Returns a copy so callers cannot change the stored circle. The MAX_VALUE marker is
        // turned back into the maximum radius for the view's current size.
        final RevealView.RevealCircle circle = new RevealView.RevealCircle(revealCircle);
        if (circle.radius == Float.MAX_VALUE) {
            circle.radius = getMaxRadius(circle);
        }
        return circle;
    }

    private void updatePath() {
        // Only the path-clipping strategy reads clipPath. rewind keeps the path's memory for
        // reuse, and a null circle leaves the path empty.
        if (STRATEGY == LAYER_TYPE_HARDWARE) {
            clipPath.rewind();
            if (revealCircle != null) {
                clipPath.addCircle(revealCircle.centerX, revealCircle.centerY, revealCircle.radius, Path.Direction.CW);
            }
        }
        view.invalidate();
    }

    private float getMaxRadius(RevealView.RevealCircle revealInfo) {
        return RevealGeometry.farthestCornerDistance(revealInfo.centerX, revealInfo.centerY, view.getWidth(), view.getHeight());
    }

    public final void drawContent(Canvas canvas) {
        if (isRevealed()) {
            switch (STRATEGY) {
                case LAYER_TYPE_SOFTWARE:
                    // The circle is filled with the cached bitmap shader, so the content appears
                    // only inside it. A visible borderPaint is then painted over the same circle.
                    canvas.drawCircle(revealCircle.centerX, revealCircle.centerY, revealCircle.radius, bitmapPaint);
                    if (!buildingCache && Color.alpha(borderPaint.getColor()) != 0) {
                        canvas.drawCircle(revealCircle.centerX, revealCircle.centerY, revealCircle.radius, borderPaint);
                    }
                    break;

                case LAYER_TYPE_HARDWARE:
                    // The save and restoreToCount calls bracket the clip, so it does not carry
                    // over into drawForeground or later drawing on this canvas.
                    int restoreCount = canvas.save();
                    canvas.clipPath(clipPath);
                    delegate.drawWrapped(canvas);
                    if (!buildingCache && Color.alpha(borderPaint.getColor()) != 0) {
                        // The canvas is still clipped at this point, so this full-view rectangle
                        // only shows inside the circle.
                        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), borderPaint);
                    }
                    canvas.restoreToCount(restoreCount);
                    break;

                case LAYER_TYPE_HARDWARE_SAFE:
                    delegate.drawWrapped(canvas);
                    if (!buildingCache && Color.alpha(borderPaint.getColor()) != 0) {
                        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), borderPaint);
                    }
                    break;

                default:
                    // Reached only if the public, mutable STRATEGY holds some value other than the
                    // three constants.
                    throw new IllegalStateException("Unsupported strategy " + STRATEGY);
            }
        } else {
            delegate.drawWrapped(canvas);
            if (!buildingCache && Color.alpha(borderPaint.getColor()) != 0) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), borderPaint);
            }
        }
        drawForeground(canvas);
    }

    private void drawForeground(Canvas canvas) {
        if (!buildingCache && foregroundDrawable != null && revealCircle != null) {
            final Rect bounds = foregroundDrawable.getBounds();
            // Centers the drawable's bounds on the circle's center. For example, with 40x20 bounds
            // and a center at (100,60), the canvas is translated by (80,50) and then translated
            // back.
            final float translateX = revealCircle.centerX - bounds.width() / 2f;
            final float translateY = revealCircle.centerY - bounds.height() / 2f;
            canvas.translate(translateX, translateY);
            foregroundDrawable.draw(canvas);
            canvas.translate(-translateX, -translateY);
        }
    }

    public final boolean isRevealed() {
        // A missing circle and the MAX_VALUE marker both mean nothing is hidden. The software
        // strategy also needs a finished shader, because without it the circle could not be
        // filled.
        final boolean radiusAtMax = revealCircle == null || revealCircle.radius == Float.MAX_VALUE;
        if (STRATEGY == LAYER_TYPE_SOFTWARE) {
            return !radiusAtMax && shaderReady;
        }
        return !radiusAtMax;
    }
}
