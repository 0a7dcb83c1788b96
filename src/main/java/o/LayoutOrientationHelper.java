/*
 * Gives layout code one set of measurements and offsets that works along either axis. The factory
 * returns HorizontalHelper for orientation 0 and VerticalHelper for 1, and throws
 * IllegalArgumentException for any other value. Subclasses read everything from the shared
 * layoutManager. They use the bounds rect as scratch space for transformed boxes.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Rect;
import android.view.View;

public abstract class LayoutOrientationHelper {
    protected final RecyclerView.LayoutManager layoutManager;
    /**
     * Starts at Integer.MIN_VALUE. It is public and set only here, so any other value comes from
     * callers.
     */
    public int cachedMeasurement = java.lang.Integer.MIN_VALUE;
    /**
     * Scratch rect reused by every getTransformed call on this helper, so results must be read
     * before the next call.
     */
    final Rect bounds = new Rect();

    // Constructor used by the orientation subclasses; the byte is unused.
    LayoutOrientationHelper(RecyclerView.LayoutManager layoutManager, byte unused) {
        this(layoutManager);
    }

    private LayoutOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Orientation 0 selects the horizontal helper and 1 the vertical one. Any other value throws
     * with "invalid orientation".
     */
    public static LayoutOrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return new HorizontalHelper(layoutManager);
            case 1:
                return new VerticalHelper(layoutManager);
            default:
                throw new java.lang.IllegalArgumentException("invalid orientation");
        }
    }

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    /**
     * In both subclasses getMode reports the main-axis mode and getModeOther the cross-axis mode.
     */
    public abstract int getMode();

    public abstract int getModeOther();

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceWithoutPadding();

    public abstract void offsetChildren(int amount);

    public abstract int getTransformedEnd(View view);

    public abstract int getTransformedStart(View view);
}
