/*
 * Collects the child views of one line in a flow layout. It sums their main-axis sizes with
 * margins and keeps the largest cross-axis size with margins.
 */
package o;

import android.view.View;

import java.util.List;

final class ChildLayoutTracker {
    final List<View> children = new java.util.ArrayList<>();
    int firstChildIndex = 0;
    int lastChildIndex = 0;
    int maxSize;
    final int size;
    int totalSize;

    public ChildLayoutTracker(int size) {
        this.size = size;
    }

    /**
     * Inserts at index, so index must lie in 0..children.size(). The child must carry
     * ItemLayoutParams, or the cast throws.
     */
    public final void addChildView(int index, View child) {
        FlowContainer.ItemLayoutParams layoutParams = (FlowContainer.ItemLayoutParams) child.getLayoutParams();
        this.children.add(index, child);
        this.totalSize = this.totalSize + layoutParams.mainSize + layoutParams.mainMargins();
        this.maxSize = Math.max(this.maxSize, layoutParams.crossSize + layoutParams.crossMargins());
    }
}
