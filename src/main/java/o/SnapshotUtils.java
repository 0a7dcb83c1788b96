/*
 * Builds a positioned ImageView snapshot of a view and combines two possibly null animators into
 * one.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class SnapshotUtils {

    /**
     * API level checks made once when the class loads: 19 gates isAttachedToWindow, 18 gates
     * drawing a detached view through the overlay, and 28 gates building the bitmap from a
     * recorded Picture.
     */
    private static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= 19;

    private static final boolean isJellyBeanMr2OrLater = Build.VERSION.SDK_INT >= 18;

    private static final boolean isPieOrLater = Build.VERSION.SDK_INT >= 28;

    /**
     * Creates an image snapshot of {@code view}, positioned as the view appears inside
     * {@code baseView} and offset by the scroll of {@code container}.
     */
    static View createViewSnapshot(ViewGroup baseView, View view, View container) {
        Matrix matrix = new Matrix();

        // Undo the container's scroll, then map the view's coordinates into the base view's.
        matrix.setTranslate(-container.getScrollX(), -container.getScrollY());
        ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
        ViewMatrixUtils.transformMatrixToLocal(baseView, matrix);

        // The view's bounds, mapped into the base view's coordinates, give both the snapshot's
        // layout rectangle and the bitmap size.
        RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(rect);

        int left = Math.round(rect.left);
        int top = Math.round(rect.top);
        int right = Math.round(rect.right);
        int bottom = Math.round(rect.bottom);

        ImageView snapshot = new ImageView(view.getContext());
        snapshot.setScaleType(ImageView.ScaleType.CENTER_CROP);

        boolean viewDetached = false;
        boolean baseViewAttached = false;
        // Before KitKat both flags stay false, so the view is always drawn in place.
        if (isKitKatOrLater) {
            viewDetached = !view.isAttachedToWindow();
            baseViewAttached = baseView != null && baseView.isAttachedToWindow();
        }

        Bitmap bitmap = null;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);

        // A detached view is drawn through the base view's overlay; without an attached
        // base view no bitmap is made.
        boolean drawInOverlay = isJellyBeanMr2OrLater && viewDetached;
        if (!drawInOverlay || baseViewAttached) {
            ViewGroup parent = null;
            int indexOfView = 0;
            // Adding a view to the overlay takes it out of its parent, so the parent and index are
            // kept to put it back at the same position afterwards.
            if (drawInOverlay) {
                parent = (ViewGroup) view.getParent();
                indexOfView = parent.indexOfChild(view);
                baseView.getOverlay().add(view);
            }

            int bitmapWidth = Math.round(rect.width());
            int bitmapHeight = Math.round(rect.height());

            if (bitmapWidth > 0 && bitmapHeight > 0) {
                // Limit the bitmap to about one million pixels.
                float scale = Math.min(1f, 1048576f / (bitmapWidth * bitmapHeight));
                // For example, 2048 x 1024 is 2,097,152 pixels, which gives scale 0.5 and a 1024 x
                // 512 bitmap; smaller views keep scale 1.
                bitmapWidth = Math.round(bitmapWidth * scale);
                bitmapHeight = Math.round(bitmapHeight * scale);
                // The translate moves the mapped corner to the origin before the scale, so the
                // scale shrinks the drawing toward the bitmap's top-left corner.
                matrix.postTranslate(-rect.left, -rect.top);
                matrix.postScale(scale, scale);

                if (isPieOrLater) {
                    // On Pie and later the drawing is recorded into a Picture and turned into a
                    // bitmap; earlier versions draw straight into a software ARGB_8888 bitmap.
                    Picture picture = new Picture();
                    Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                    canvas.concat(matrix);
                    view.draw(canvas);
                    picture.endRecording();
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                    Canvas bitmapCanvas = new Canvas(bitmap);
                    bitmapCanvas.concat(matrix);
                    view.draw(bitmapCanvas);
                }
            }

            if (drawInOverlay) {
                baseView.getOverlay().remove(view);
                parent.addView(view, indexOfView);
            }
        }

        if (bitmap != null) {
            snapshot.setImageBitmap(bitmap);
        }
        // The snapshot is measured and laid out at the mapped rectangle even when no bitmap was
        // made, so it still has the view's position and size.
        snapshot.measure(widthMeasureSpec, heightMeasureSpec);
        snapshot.layout(left, top, right, bottom);
        return snapshot;
    }

    static Animator mergeAnimators(Animator animator1, Animator animator2) {
        // Returns whichever animator is not null, null when both are, and otherwise a set that
        // starts both together.
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2);
            return animatorSet;
        }
    }
}
