/*
 * Maps the axis-neutral helper onto the vertical axis of a RecyclerView LayoutManager. The main
 * axis is y and height, and the cross axis is width. Decorated start, end and size include the
 * child's margins. The transformed methods share the base bounds rect, so each call overwrites it.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

final class VerticalHelper extends LayoutOrientationHelper {
    VerticalHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, (byte) 0);
    }

    @Override
    public final int getEndAfterPadding() {
        // Bottom edge of the usable area. For example, a height of 800 with bottom padding of 30
        // gives 770.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final int getTotalSpace() {
        return layoutManager.getHeight();
    }

    @Override
    public final void offsetChildren(int amount) {
        layoutManager.offsetChildrenVertical(amount);
    }

    @Override
    public final int getStartPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Outer height including margins. For example, a decorated height of 60 with margins of 4
        // and 6 gives 70.
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Cross-axis size, which is the decorated width plus the left and right margins.
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public final int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The top margin is subtracted so the start is the outer edge of the margin, matching
        // getDecoratedEnd, which adds the bottom margin.
        return layoutManager.getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public final int getTransformedEnd(View view) {
        // Fills the shared bounds rect with the child's transformed box and reads only its bottom
        // side.
        layoutManager.getTransformedBoundingBox(view, true, bounds);
        return bounds.bottom;
    }

    @Override
    public final int getTransformedStart(View view) {
        layoutManager.getTransformedBoundingBox(view, true, bounds);
        return bounds.top;
    }

    @Override
    public final int getTotalSpaceWithoutPadding() {
        // Height inside both paddings. For example, 800 minus 10 and minus 30 gives 760.
        return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    @Override
    public final int getEndPadding() {
        return layoutManager.getPaddingBottom();
    }

    @Override
    public final int getModeOther() {
        return layoutManager.getWidthMode();
    }

    /**
     * Returns the height mode, which is the main axis here. getModeOther gives the width mode.
     */
    @Override
    public final int getMode() {
        return layoutManager.getHeightMode();
    }
}
