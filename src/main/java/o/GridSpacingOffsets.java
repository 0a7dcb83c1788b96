/*
 * RecyclerView decoration that spaces items in a grid with a fixed span count of 2.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Rect;
import android.view.View;

public final class GridSpacingOffsets extends RecyclerView.ItemDecoration {
    private boolean includeEdge;
    private int spacing;
    private int spanCount = 2;

    public GridSpacingOffsets(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Worked example, spacing 10: with includeEdge, column 0 gets left 10 and right 5, and
        // column 1 gets left 5 and right 10. Outer edges get the full spacing, and the two inner
        // halves add up to 10. Only the first row gets a top inset.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - ((spacing * column) / spanCount);
            outRect.right = ((column + 1) * spacing) / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
            return;
        }
        // Without edges, column 0 gets left 0 and right 5, and column 1 gets left 5 and right 0.
        // Every row after the first gets a top inset so rows are separated.
        outRect.left = (spacing * column) / spanCount;
        outRect.right = spacing - (((column + 1) * spacing) / spanCount);
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
