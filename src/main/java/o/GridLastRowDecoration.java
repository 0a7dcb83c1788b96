/*
 * A RecyclerView decoration that sets a fixed bottom offset on every item in the last row of a
 * grid with the given span count.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Rect;
import android.view.View;

public final class GridLastRowDecoration extends RecyclerView.ItemDecoration {
    private int lastRowBottom;
    private int spanCount;

    public GridLastRowDecoration(int lastRowBottom, int spanCount) {
        this.lastRowBottom = lastRowBottom;
        this.spanCount = spanCount;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int itemCount = state.getItemCount();
        int spanCount = this.spanCount;
        // spanCount must be nonzero, because the modulo would otherwise throw. For example, 10
        // items over 3 spans leave a remainder of 1, so only position 9 is in the last row; 9
        // items leave 0, so the full row at positions 6 to 8 is treated as last.
        int remainder = itemCount % spanCount;
        int lastRowSize = remainder == 0 ? spanCount : remainder;
        // Only items in the last row get the bottom offset.
        if (parent.getChildAdapterPosition(view) >= itemCount - lastRowSize) {
            rect.bottom = this.lastRowBottom;
        }
    }
}
