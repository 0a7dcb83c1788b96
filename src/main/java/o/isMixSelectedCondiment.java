/*
 * CoordinatorLayout behavior that sizes and places a view below the dependency chosen by the
 * subclass's findDependency. Measuring gives a match- or wrap-height child the parent's height,
 * less the dependency's height, plus getHeightOf the dependency; layout places the child under the
 * dependency's bottom, moves it up by an overlap scaled from overlayTop, and records the gap that
 * dispatchDisplayHint returns.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public abstract class isMixSelectedCondiment extends setErrorCodeokhttp<View> {

    /**
     * Upper bound in pixels on how far the child is moved up over its dependency; 0 turns the
     * overlap off.
     */
    public int overlayTop;

    private Rect childRect = new Rect();

    public final Rect availableRect = new Rect();

    // Distance between the laid-out child's top and its dependency's bottom
    private int verticalLayoutGap = 0;

    protected abstract View findDependency(List<View> list);

    public isMixSelectedCondiment() {
    }

    public isMixSelectedCondiment(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int i4) {
        int i5 = view.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled here; any other height
        // returns false so the parent measures the child itself.
        if (i5 != -1 && i5 != -2) {
            return false;
        }
        View dependency = findDependency(coordinatorLayout.getDependencies(view));
        if (dependency == null) {
            return false;
        }
        // When the dependency fits system windows but the child does not, the child is switched
        // over and a new layout is requested; returning true skips measuring in this pass.
        if (setPurchasesNeeded.getFitsSystemWindows(dependency) && !setPurchasesNeeded.getFitsSystemWindows(view)) {
            setPurchasesNeeded.setFitsSystemWindows(view, true);
            if (setPurchasesNeeded.getFitsSystemWindows(view)) {
                view.requestLayout();
                return true;
            }
        }
        int size = View.MeasureSpec.getSize(i3);
        // A size of 0, as under an unspecified spec, falls back to the parent's current height.
        if (size == 0) {
            size = coordinatorLayout.getHeight();
        }
        // With the default getHeightOf the dependency terms cancel: a 1000 px parent and a 200 px
        // dependency give 1000 - 200 + 200 = 1000. MATCH_PARENT measures exactly, WRAP_CONTENT at
        // most.
        coordinatorLayout.onMeasureChild(view, i, i2, View.MeasureSpec.makeMeasureSpec(size - dependency.getMeasuredHeight() + getHeightOf(dependency), i5 == -1 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), i4);
        return true;
    }

    @Override
    protected final void onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        View findDependency = findDependency(coordinatorLayout.getDependencies(view));
        if (findDependency != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            Rect rect = this.availableRect;
            // The area starts at the dependency's bottom and is one parent height tall, less
            // bottom padding and margins, so it can extend past the parent's lower edge.
            rect.set(coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin, findDependency.getBottom() + layoutParams.topMargin, (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin, ((coordinatorLayout.getHeight() + findDependency.getBottom()) - coordinatorLayout.getPaddingBottom()) - layoutParams.bottomMargin);
            FoodResult foodResult = coordinatorLayout.mLastInsets;
            if (foodResult != null && setPurchasesNeeded.getFitsSystemWindows(coordinatorLayout) && !setPurchasesNeeded.getFitsSystemWindows(view)) {
                int i2 = foodResult.getDrawableState();
                int i3 = foodResult.cancel();
                rect.left += i2;
                rect.right -= i3;
            }
            Rect rect2 = this.childRect;
            int i4 = layoutParams.gravity;
            if (i4 == 0) {
                i4 = 8388659;
            }
            AppMeasurementJobService.applyGravity(i4, view.getMeasuredWidth(), view.getMeasuredHeight(), rect, rect2, i);
            int overlapOffset = getOverlapOffset(findDependency);
            view.layout(rect2.left, rect2.top - overlapOffset, rect2.right, rect2.bottom - overlapOffset);
            // Taken from the top before the overlap shift, so the offset is not part of the gap.
            this.verticalLayoutGap = rect2.top - findDependency.getBottom();
            return;
        }
        // Without a dependency the child gets the default layout and the gap resets to 0.
        super.onLayoutChild(coordinatorLayout, view, i);
        this.verticalLayoutGap = 0;
    }

    protected float getOverlapRatio(View view) {
        return 1.0f;
    }

    // Overlap scaled by the ratio and clamped to [0, overlayTop]
    protected final int getOverlapOffset(View view) {
        int i = this.overlayTop;
        if (i == 0) {
            return 0;
        }
        // Example: overlayTop 100 with ratio 0.5 gives 50, ratio 1.5 gives 150 and is cut to 100,
        // and a negative ratio gives 0.
        int overlapRatio = (int) (getOverlapRatio(view) * ((float) i));
        if (overlapRatio < 0) {
            return 0;
        }
        return overlapRatio > i ? i : overlapRatio;
    }

    public int getHeightOf(View view) {
        return view.getMeasuredHeight();
    }

    protected final int dispatchDisplayHint() {
        return this.verticalLayoutGap;
    }
}
