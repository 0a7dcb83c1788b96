/*
 * Maps the axis-neutral helper onto the horizontal axis of a RecyclerView LayoutManager. The main
 * axis is x and width, and the cross axis is height. Decorated start, end and size include the
 * child's margins. The transformed methods share the base bounds rect, so each call overwrites it.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

final class HorizontalHelper extends LayoutOrientationHelper {
    HorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, (byte) 0);
    }

    @Override
    public final int getEndAfterPadding() {
        // Right edge of the usable area. For example, a width of 500 with right padding of 20
        // gives 480.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public final int getTotalSpace() {
        return layoutManager.getWidth();
    }

    @Override
    public final void offsetChildren(int amount) {
        layoutManager.offsetChildrenHorizontal(amount);
    }

    @Override
    public final int getStartPadding() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Outer width including margins. For example, a decorated width of 100 with margins of 8
        // and 8 gives 116.
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Cross-axis size, which is the decorated height plus the top and bottom margins.
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public final int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The left margin is subtracted so the start is the outer edge of the margin, matching
        // getDecoratedEnd, which adds the right margin.
        return layoutManager.getDecoratedLeft(view) - params.leftMargin;
    }

    @Override
    public final int getTransformedEnd(View view) {
        // Fills the shared bounds rect with the child's transformed box and reads only its right
        // side.
        layoutManager.getTransformedBoundingBox(view, true, bounds);
        return bounds.right;
    }

    @Override
    public final int getTransformedStart(View view) {
        layoutManager.getTransformedBoundingBox(view, true, bounds);
        return bounds.left;
    }

    @Override
    public final int getTotalSpaceWithoutPadding() {
        // Width inside both paddings. For example, 500 minus 10 and minus 20 gives 470.
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }

    @Override
    public final int getEndPadding() {
        return layoutManager.getPaddingRight();
    }

    @Override
    public final int getModeOther() {
        return layoutManager.getHeightMode();
    }

    /**
     * Returns the width mode, which is the main axis here. getModeOther gives the height mode.
     */
    @Override
    public final int getMode() {
        return layoutManager.getWidthMode();
    }
}
