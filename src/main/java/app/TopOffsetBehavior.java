/*
 * Keeps a CoordinatorLayout child shifted vertically by a top offset that survives relayout.
 * onLayoutChild lays the child out normally and records its base position in a ViewOffsetTracker
 * created on first layout. It then reapplies the offsets, plus any offset requested before that
 * layout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TopOffsetBehavior<V extends View> extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V> {
    private int pendingTopOffset = 0;
    private int unusedState = 0;
    private ViewOffsetTracker offsetTracker;

    public TopOffsetBehavior() {
    }

    public TopOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onLayoutChild(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, V v, int i) {
        layoutChild(coordinatorLayout, v, i);
        if (this.offsetTracker == null) {
            this.offsetTracker = new ViewOffsetTracker(v);
        }
        ViewOffsetTracker tracker = this.offsetTracker;
        // Layout puts the view back at its base position, so the base is captured again and the
        // offsets are reapplied on every pass.
        tracker.layoutTop = tracker.view.getTop();
        tracker.layoutLeft = tracker.view.getLeft();
        tracker.applyOffsets();
        int pending = this.pendingTopOffset;
        // A pending value of 0 means nothing is queued, so setTopOffset(0) before the first layout
        // does nothing.
        if (pending != 0) {
            ViewOffsetTracker current = this.offsetTracker;
            if (current.topOffset != pending) {
                current.topOffset = pending;
                current.applyOffsets();
            }
            this.pendingTopOffset = 0;
        }
        return true;
    }

    protected void layoutChild(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, V v, int i) {
        coordinatorLayout.onLayoutChild(v, i);
    }

    /**
     * Returns true only when a tracker exists and the value changed; for example, setting 12 twice
     * returns true, then false.
     */
    public boolean setTopOffset(int i) {
        ViewOffsetTracker tracker = this.offsetTracker;
        if (tracker != null) {
            if (tracker.topOffset != i) {
                tracker.topOffset = i;
                tracker.applyOffsets();
                return true;
            }
            return false;
        }
        // no view laid out yet, apply on the next layout pass
        this.pendingTopOffset = i;
        return false;
    }

    public int getTopOffset() {
        ViewOffsetTracker tracker = this.offsetTracker;
        if (tracker != null) {
            return tracker.topOffset;
        }
        // Before the first layout this reports 0, even if an offset is pending.
        return 0;
    }
}
