/*
 * Keeps a view at target offsets from its recorded initial position by shifting it with offset
 * calls.
 */
package o;

import android.view.View;

final class ViewOffsetUpdater {
    int initialLeft;
    int targetTop;
    private int targetLeft;
    int initialTop;
    final View view;

    public ViewOffsetUpdater(final View view) {
        this.view = view;
    }

    final void apply() {
        // The shift is the target minus the current offset. For example, initialTop 10, top 15 and
        // targetTop 8 give a move of 3, so top becomes 18.
        ViewCompatUtils.offsetTopAndBottom(this.view, this.targetTop - (this.view.getTop() - this.initialTop));
        ViewCompatUtils.offsetLeftAndRight(this.view, this.targetLeft - (this.view.getLeft() - this.initialLeft));
    }
}
