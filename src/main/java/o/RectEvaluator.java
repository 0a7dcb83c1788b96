/*
 * An animation evaluator that interpolates each edge of two Rects linearly and returns a new Rect
 * on every call.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

final class RectEvaluator implements TypeEvaluator {
    private Rect tempRect;

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;
        // Each edge is start + (end - start) * fraction, cut toward zero. For example, left going
        // from 10 to 30 at fraction 0.25 gives 10 + 5 = 15.
        int left = start.left + ((int) ((end.left - start.left) * fraction));
        int top = start.top + ((int) ((end.top - start.top) * fraction));
        int right = start.right + ((int) ((end.right - start.right) * fraction));
        int bottom = start.bottom + ((int) (fraction * (end.bottom - start.bottom)));
        return new Rect(left, top, right, bottom);
    }
}
