/*
 * Item decoration for a RecyclerView that reserves room for section headers and draws them over
 * the list, keeping the current one stuck to the edge. A header provider builds header views, and
 * a position calculator decides which adapter positions start a new header or show a sticky one
 * and where the header's bounds go. The decoration and its helpers share one orientation provider
 * and adapter. Each drawn header's bounds are kept by adapter position so later touch coordinates
 * can be mapped back to a header.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Filled only in onDrawOver and read by findHeaderPositionUnder; entries are updated in place
     * but nothing here removes them.
     */
    public final SparseArray<Rect> headerRects = new SparseArray<>();
    private final HeaderAdapter adapter;
    private final OrientationProvider orientationProvider;
    public final HeaderProvider headerProvider;
    private final HeaderFilter headerFilter;
    private final DimensionCalculator dimensionCalculator;
    private final HeaderPositionCalculator positionCalculator;
    /**
     * Scratch rectangle reused for each header's margins in getItemOffsets.
     */
    private final Rect margins = new Rect();
    private final HeaderRenderer renderer;

    public StickyHeaderDecoration(HeaderAdapter adapter, HeaderFilter headerFilter) {
        // The public path supplies the default orientation provider and dimension calculator; the
        // chained constructors then build the renderer, header provider and position calculator
        // around those same instances.
        this(adapter, new DefaultOrientationProvider(), new DimensionCalculator(), headerFilter);
    }

    private StickyHeaderDecoration(HeaderAdapter adapter, OrientationProvider orientationProvider, DimensionCalculator dimensionCalculator, HeaderFilter headerFilter) {
        this(adapter, orientationProvider, dimensionCalculator, new HeaderRenderer(orientationProvider), new DefaultHeaderProvider(adapter, orientationProvider), headerFilter);
    }

    private StickyHeaderDecoration(HeaderAdapter adapter, OrientationProvider orientationProvider, DimensionCalculator dimensionCalculator, HeaderRenderer renderer, HeaderProvider headerProvider, HeaderFilter headerFilter) {
        this(adapter, renderer, orientationProvider, dimensionCalculator, headerProvider, new HeaderPositionCalculator(adapter, headerProvider, orientationProvider, dimensionCalculator), headerFilter);
    }

    private StickyHeaderDecoration(HeaderAdapter adapter, HeaderRenderer renderer, OrientationProvider orientationProvider, DimensionCalculator dimensionCalculator, HeaderProvider headerProvider, HeaderPositionCalculator positionCalculator, HeaderFilter headerFilter) {
        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.renderer = renderer;
        this.dimensionCalculator = dimensionCalculator;
        this.positionCalculator = positionCalculator;
        this.headerFilter = headerFilter;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView listView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, listView, state);
        int position = listView.getChildAdapterPosition(view);
        // -1 is RecyclerView's no-position value, for example a view being removed, so it gets no
        // header space.
        if (position != -1) {
            // Only the first item of a header group, judged with the layout's reverse flag, gets
            // extra space.
            if (this.positionCalculator.hasNewHeader(position, this.orientationProvider.isReverseLayout(listView))) {
                View header = this.headerProvider.getHeader(listView, position);
                int orientation = this.orientationProvider.getOrientation(listView);
                DimensionCalculator.initMargins(this.margins, header);
                // orientation 1 reserves space above the item, otherwise to its left
                if (orientation == 1) {
                    // For example, a header 40 high with top and bottom margins of 4 and 6 gives a
                    // top offset of 50.
                    rect.top = header.getHeight() + this.margins.top + this.margins.bottom;
                } else {
                    rect.left = header.getWidth() + this.margins.left + this.margins.right;
                }
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView listView, RecyclerView.State state) {
        boolean sticky;
        super.onDrawOver(canvas, listView, state);
        int childCount = listView.getChildCount();
        // Nothing is drawn when no children are laid out or the adapter is empty.
        if (childCount > 0 && this.adapter.getItemCount() > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = listView.getChildAt(i);
                int position = listView.getChildAdapterPosition(childAt);
                // The sticky test is the left operand of the or, so it always runs once the
                // position check passes and sticky is set before it is passed to initHeaderBounds;
                // a header is drawn when it is sticky or starts a new group.
                if (position != -1 && ((sticky = this.positionCalculator.hasStickyHeader(childAt, this.orientationProvider.getOrientation(listView), position)) || this.positionCalculator.hasNewHeader(position, this.orientationProvider.isReverseLayout(listView)))) {
                    View header = this.headerProvider.getHeader(listView, position);
                    // The Rect for a position is created once and reused on later frames; storing
                    // it lets touches be hit-tested against what was drawn.
                    Rect rect = this.headerRects.get(position);
                    if (rect == null) {
                        rect = new Rect();
                        this.headerRects.put(position, rect);
                    }
                    // Bounds must be computed before drawing, since the renderer places the header
                    // using this rect.
                    this.positionCalculator.initHeaderBounds(rect, listView, header, childAt, sticky);
                    this.renderer.drawHeader(listView, canvas, header, rect);
                }
            }
        }
    }

    /**
     * Returns the adapter position of a stored header whose bounds contain the point and that the
     * filter accepts, or -1 when none matches. SparseArray keys iterate in ascending order, so
     * when rects overlap the lowest position wins; bounds reflect the last onDrawOver pass.
     */
    public final int findHeaderPositionUnder(int x, int y) {
        HeaderFilter filter;
        int size = this.headerRects.size();
        for (int index = 0; index < size; index++) {
            SparseArray<Rect> rects = this.headerRects;
            if (rects.get(rects.keyAt(index)).contains(x, y)) {
                int keyAt = this.headerRects.keyAt(index);
                filter = this.headerFilter;
                // A missing filter accepts every header.
                if (filter == null || filter.accepts(keyAt)) {
                    return keyAt;
                }
            }
        }
        return -1;
    }
}
