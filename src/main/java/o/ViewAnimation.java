/*
 * Applies alpha, scale and translation to a view through a zero-length Animation that fills after,
 * so the transform stays in effect. of returns the view's existing instance from a weak map only
 * while it is still the view's current animation, otherwise it creates and attaches a new one.
 * computeBounds maps the view rectangle through applyTransform into parent coordinates, and
 * invalidateParent joins that with the stored bounds so one redraw covers both areas.
 */
package o;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewAnimation extends Animation {
    /**
     * True when the SDK level parsed from Build.VERSION.SDK is below 11.
     */
    public static final boolean LEGACY;
    /**
     * Weak keys let a view be collected while it still has an entry here.
     */
    private static final WeakHashMap<View, ViewAnimation> ANIMATIONS;
    private final Camera camera;
    public float alpha;
    public final RectF bounds;
    private boolean dirty;
    private final Matrix matrix;
    private float pivotX;
    private float pivotY;
    private float rotation;
    public float scaleX;
    public float scaleY;
    private float translationX;
    private float translationY;
    private final RectF tempBounds;
    public final WeakReference<View> viewRef;

    static {
        LEGACY = java.lang.Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
        ANIMATIONS = new WeakHashMap<View, ViewAnimation>();
    }

    {
        camera = new Camera();
        alpha = 1.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
        bounds = new RectF();
        tempBounds = new RectF();
        matrix = new Matrix();
    }

    public static ViewAnimation of(View view) {
        ViewAnimation animation = ANIMATIONS.get(view);
        // The cached instance is reused only if the view still holds it; if another animation
        // replaced it, a new instance is created and overwrites the map entry.
        if (animation != null && animation == view.getAnimation()) {
            return animation;
        }
        animation = new ViewAnimation(view);
        ANIMATIONS.put(view, animation);
        return animation;
    }

    private ViewAnimation(View view) {
        // Zero duration with fill-after keeps the last transformation applied after the animation
        // ends, so field changes show on later draws.
        this.setDuration(0L);
        this.setFillAfter(true);
        view.setAnimation(this);
        // Held weakly so the animation does not keep the view alive; every user checks for null.
        this.viewRef = new WeakReference(view);
    }

    public final void invalidateParent() {
        View view = this.viewRef.get();
        if (view != null && view.getParent() != null) {
            RectF rect = this.tempBounds;
            this.computeBounds(rect, view);
            // The union covers both this new area and the one in bounds; floor and ceil round the
            // edges outward so no partial pixel is missed.
            rect.union(this.bounds);
            ((View)view.getParent()).invalidate((int)Math.floor((double)rect.left), (int)Math.floor((double)rect.top), (int)Math.ceil((double)rect.right), (int)Math.ceil((double)rect.bottom));
        }
    }

    public final void computeBounds(RectF rect, View view) {
        // Starts from the view's local rectangle; after the transform it is offset by left and top
        // into parent coordinates.
        rect.set(0.0f, 0.0f, (float)view.getWidth(), (float)view.getHeight());
        Matrix transform = this.matrix;
        transform.reset();
        this.applyTransform(transform, view);
        transform.mapRect(rect);
        rect.offset((float)view.getLeft(), (float)view.getTop());
        // A negative scale flips edges, so each pair is swapped back into order.
        if (rect.right < rect.left) {
            float right = rect.right;
            rect.right = rect.left;
            rect.left = right;
        }

        if (rect.bottom < rect.top) {
            float top = rect.top;
            rect.top = rect.bottom;
            rect.bottom = top;
        }

    }

    private void applyTransform(Matrix transform, View view) {
        float width = (float)view.getWidth();
        float height = (float)view.getHeight();
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        float sx = this.scaleX;
        float sy = this.scaleY;
        // Identity scale skips both steps.
        if (sx != 1.0f || sy != 1.0f) {
            transform.postScale(sx, sy);
            // This shift keeps the centre fixed: with width 100 and sx 2, it is -0.5 * (200 - 100)
            // = -50, so x 50 scales to 100 and returns to 50.
            transform.postTranslate(-(centerX / width) * (width * sx - width), -(centerY / height) * (height * sy - height));
        }

        // Translation is added after scaling, so it is not scaled.
        transform.postTranslate(this.translationX, this.translationY);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = this.viewRef.get();
        if (view != null) {
            transformation.setAlpha(this.alpha);
            // Alpha and matrix are written on every frame; once the view is collected, the
            // transformation is left untouched.
            this.applyTransform(transformation.getMatrix(), view);
        }

    }
}
