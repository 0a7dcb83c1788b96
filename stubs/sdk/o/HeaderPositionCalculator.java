// Stand-in (sticky-headers library, see HeaderAdapter): which rows start a header group, which
// header is pinned at the list's edge, and where each header is drawn.
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's calculator, this one ignores the header view provider and margin calculator
 * passed in, and a pinned header is never pushed off by the next group's header as that header
 * nears the edge.
 */
public class HeaderPositionCalculator {
    private final HeaderAdapter adapter;
    private final OrientationSource orientationSource;
    private final Rect margins = new Rect();

    public HeaderPositionCalculator(HeaderAdapter adapter, HeaderViewProvider headerViewProvider, OrientationSource orientationSource, ViewMarginCalculator marginCalculator) {
        this.adapter = adapter;
        this.orientationSource = orientationSource;
    }

    public boolean startsNewHeader(int position, boolean reverseLayout) {
        if (position < 0 || position >= adapter.getItemCount() || adapter.getHeaderId(position) < 0) {
            return false;
        }
        int previous = position + (reverseLayout ? 1 : -1);
        if (previous < 0 || previous >= adapter.getItemCount()) {
            return true;
        }
        return adapter.getHeaderId(previous) != adapter.getHeaderId(position);
    }

    /** The row that crosses the list's leading edge has its header pinned there. */
    public boolean isPinnedHeader(View child, int orientation, int position) {
        if (adapter.getHeaderId(position) < 0) {
            return false;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (orientation == LinearLayoutManager.VERTICAL) {
            return child.getTop() - params.topMargin <= 0 && child.getBottom() + params.bottomMargin > 0;
        }
        return child.getLeft() - params.leftMargin <= 0 && child.getRight() + params.rightMargin > 0;
    }

    public void computeHeaderBounds(Rect bounds, RecyclerView recyclerView, View header, View child, boolean pinned) {
        ViewMarginCalculator.initMargins(margins, header);
        int left;
        int top;
        if (orientationSource.getOrientation(recyclerView) == LinearLayoutManager.VERTICAL) {
            left = child.getLeft() + margins.left;
            top = child.getTop() - header.getHeight() - margins.bottom;
            if (pinned) {
                top = Math.max(top, recyclerView.getPaddingTop() + margins.top);
            }
        } else {
            top = child.getTop() + margins.top;
            left = child.getLeft() - header.getWidth() - margins.right;
            if (pinned) {
                left = Math.max(left, recyclerView.getPaddingLeft() + margins.left);
            }
        }
        bounds.set(left, top, left + header.getWidth(), top + header.getHeight());
    }
}
