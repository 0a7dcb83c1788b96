package o;

import android.graphics.Rect;
import android.view.View;

public final class GridLastRowDecoration extends ItemListView.ItemDecorator {
    private int lastRowBottom;
    private int spanCount;

    public GridLastRowDecoration(int lastRowBottom, int spanCount) {
        this.lastRowBottom = lastRowBottom;
        this.spanCount = spanCount;
    }

    @Override // o.ItemListView.ItemDecorator
    public final void getItemOffsets(Rect rect, View view, ItemListView parent, ItemListView.LayoutState state) {
        super.getItemOffsets(rect, view, parent, state);
        // During pre-layout the count is the previous item count minus the deleted invisible
        // items.
        int itemCount = state.inPreLayout ? state.previousItemCount - state.deletedInvisibleCount : state.itemCount;
        int spanCount = this.spanCount;
        int remainder = itemCount % spanCount;
        // A full last row has spanCount items. For example, 7 items with 3 spans leave 1 item
        // (position 6), while 6 items leave 3 (positions 3 to 5). A spanCount of 0 throws
        // ArithmeticException.
        int lastRowSize = remainder == 0 ? spanCount : remainder;
        // Only items in the last row get the bottom offset.
        if (ItemListView.getItemPosition(view) >= itemCount - lastRowSize) {
            rect.bottom = this.lastRowBottom;
        }
    }
}
