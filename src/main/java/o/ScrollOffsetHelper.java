package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Estimates scroll offset, extent and range of a list from two boundary child views.
 */
public final class ScrollOffsetHelper {

    /**
     * Computes the scroll offset: the number of items before the boundary view, or, when
     * {@code shouldLog} is set, that count scaled by the average item size in pixels.
     */
    public static int computeScrollOffset(
            RecyclerView.State itemCount,
            OrientationHelper orientationHelper,
            View expectedBegin,
            View expectedEnd,
            RecyclerView.LayoutManager layoutManager,
            boolean shouldLog,
            boolean shouldFindFirstVisibleItem) {
        // Returns 0 when there are no children, no items or a missing boundary view. During
        // pre-layout the item count is previousCount minus deletedCount.
        if (layoutManager.getChildCount() == 0
                || (itemCount.preLayout ? itemCount.previousCount - itemCount.deletedCount
                : itemCount.itemCount)
                == 0
                || expectedBegin == null
                || expectedEnd == null) {
            return 0;
        }
        // Ordering with min and max lets the two views be passed in either order.
        final int firstChild = Math.min(layoutManager.getPosition(expectedBegin),
                layoutManager.getPosition(expectedEnd));
        final int lastChild = Math.max(layoutManager.getPosition(expectedBegin),
                layoutManager.getPosition(expectedEnd));
        // When counting from the end, the offset is the number of items after the last child: 20
        // items with lastChild 14 gives 20 - 14 - 1 = 5.
        final int minPosition = shouldFindFirstVisibleItem ? Math.max(0, (itemCount.preLayout ? itemCount.previousCount - itemCount.deletedCount : itemCount.itemCount) - lastChild - 1) : Math.max(0, firstChild);
        if (!shouldLog) {
            return minPosition;
        }
        // Average item size is the pixel span of the views over their item count: 300 px across
        // positions 4 to 9 is 300 / 6 = 50, so minPosition 4 gives 200. This is then adjusted by
        // how far the first view starts before the content start.
        final int itemsBefore = Math.round(minPosition * (Math.abs(orientationHelper.getDecoratedEnd(expectedEnd)
                - orientationHelper.getDecoratedStart(expectedBegin))
                / (float) (Math.abs(layoutManager.getPosition(expectedBegin)
                - layoutManager.getPosition(expectedEnd)) + 1))
                + (orientationHelper.getContentStart()
                - orientationHelper.getDecoratedStart(expectedBegin)));
        return itemsBefore;
    }

    /**
     * Computes the scroll extent: the number of items between the two views, or, when
     * {@code shouldLog} is set, the pixel distance between them limited to the total space.
     */
    public static int computeVisibleCount(RecyclerView.State itemCount,
                                          OrientationHelper orientationHelper,
                                          View expectedBegin,
                                          View expectedEnd,
                                          RecyclerView.LayoutManager layoutManager,
                                          boolean shouldLog) {
        if (layoutManager.getChildCount() == 0
                || (itemCount.preLayout ? itemCount.previousCount - itemCount.deletedCount
                : itemCount.itemCount)
                == 0
                || expectedBegin == null
                || expectedEnd == null) {
            return 0;
        }
        if (!shouldLog) {
            // The count includes both views: positions 4 and 9 give 6.
            return Math.abs(layoutManager.getPosition(expectedBegin)
                    - layoutManager.getPosition(expectedEnd))
                    + 1;
        }
        // Distance from the start edge of the first view to the end edge of the second view.
        final int distance = orientationHelper.getDecoratedEnd(expectedEnd)
                - orientationHelper.getDecoratedStart(expectedBegin);
        // The pixel extent never exceeds the total layout space.
        return Math.min(orientationHelper.getTotalSpace(), distance);
    }

    /**
     * Computes the scroll range: the item count, or, when {@code shouldLog} is set, the
     * estimated total size in pixels based on the average item size between the two views.
     */
    public static int computeItemSize(
            RecyclerView.State itemCount,
            OrientationHelper orientationHelper,
            View expectedBegin,
            View expectedEnd,
            RecyclerView.LayoutManager layoutManager,
            boolean shouldLog) {
        if (layoutManager.getChildCount() == 0
                || (itemCount.preLayout ? itemCount.previousCount - itemCount.deletedCount
                : itemCount.itemCount)
                == 0
                || expectedBegin == null
                || expectedEnd == null) {
            return 0;
        }
        if (!shouldLog) {
            return (itemCount.preLayout ? itemCount.previousCount - itemCount.deletedCount
                    : itemCount.itemCount);
        }
        final int totalSpace = orientationHelper.getDecoratedEnd(expectedEnd)
                - orientationHelper.getDecoratedStart(expectedBegin);
        final int divisor = Math.abs(layoutManager.getPosition(expectedBegin)
                - layoutManager.getPosition(expectedEnd))
                + 1;
        // Average size times the item count: 300 px over 6 items with 40 items gives 50 * 40 =
        // 2000. The cast truncates instead of rounding.
        return (int)
                ((float) totalSpace / divisor
                        * (itemCount.preLayout ?
                        itemCount.previousCount - itemCount.deletedCount
                        : itemCount.itemCount));
    }
}
