/*
 * RecyclerView decoration that reserves space for section headers and draws them over the list.
 * The public constructor wires one OrientationSource, ViewMarginCalculator, HeaderViewProvider and
 * HeaderRenderer into a HeaderPositionCalculator, so every part shares the same adapter and
 * orientation. getItemOffsets adds room before each item that the calculator says starts a header.
 * onDrawOver later paints those headers, plus pinned ones, on top of the laid-out children.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewProvider;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Header bounds keyed by adapter position: a Rect is created the first time a position is
     * drawn, then reused and overwritten on later draws.
     */
    private final SparseArray<Rect> rectCache;
    /**
     * Scratch rect that initMargins overwrites on each offset call, so its values hold only right
     * after that call.
     */
    private final Rect marginRect;
    private final HeaderAdapter adapter;
    private final HeaderViewProvider headerViewProvider;
    private final OrientationSource orientationSource;
    private final HeaderRenderer renderer;
    private final ViewMarginCalculator marginCalculator;
    private final HeaderPositionCalculator positionCalculator;

    private StickyHeaderDecoration(HeaderAdapter adapter, HeaderRenderer renderer, OrientationSource orientationSource, ViewMarginCalculator marginCalculator, HeaderViewProvider headerViewProvider, HeaderPositionCalculator positionCalculator) {
        this.rectCache = new SparseArray<>();
        this.marginRect = new Rect();
        this.adapter = adapter;
        this.headerViewProvider = headerViewProvider;
        this.orientationSource = orientationSource;
        this.renderer = renderer;
        this.marginCalculator = marginCalculator;
        this.positionCalculator = positionCalculator;
    }

    private StickyHeaderDecoration(HeaderAdapter adapter, OrientationSource orientationSource, ViewMarginCalculator marginCalculator) {
        this(adapter, orientationSource, marginCalculator, new HeaderRenderer(orientationSource), new ViewProvider(adapter, orientationSource));
    }

    private StickyHeaderDecoration(HeaderAdapter adapter, OrientationSource orientationSource, ViewMarginCalculator marginCalculator, HeaderRenderer renderer, HeaderViewProvider headerViewProvider) {
        // The position calculator is built last because it needs the same view provider and margin
        // calculator that the renderer path uses.
        this(adapter, renderer, orientationSource, marginCalculator, headerViewProvider, new HeaderPositionCalculator(adapter, headerViewProvider, orientationSource, marginCalculator));
    }

    public StickyHeaderDecoration(HeaderAdapter adapter) {
        this(adapter, new LayoutManagerOrientationSource(), new ViewMarginCalculator());
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, which a view with no adapter position returns; such a
        // view gets no extra offset.
        if (position != -1) {
            if (this.positionCalculator.startsNewHeader(position, this.orientationSource.getLayoutOrder(recyclerView))) {
                View headerView = this.headerViewProvider.getHeaderView(recyclerView, position);
                int orientation = this.orientationSource.getOrientation(recyclerView);
                ViewMarginCalculator.initMargins(this.marginRect, headerView);
                // Reserve room for the header above the item (vertical) or before it (horizontal)
                if (orientation == 1) {
                    // Vertical example: a header 40 px tall with top margin 8 and bottom margin 4
                    // gives rect.top = 52; the super call left the other sides at 0.
                    rect.top = (headerView.getHeight() + this.marginRect.top) + this.marginRect.bottom;
                } else {
                    // Any orientation other than 1 counts as horizontal: width 100 with margins
                    // left 0 and right 10 gives rect.left = 110.
                    rect.left = (headerView.getWidth() + this.marginRect.left) + this.marginRect.right;
                }
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int childCount = recyclerView.getChildCount();
        // Nothing is drawn when there are no visible children or the adapter reports zero items.
        if (childCount > 0 && this.adapter.getItemCount() > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                int position = recyclerView.getChildAdapterPosition(childAt);
                if (position != -1) {
                    // The pinned result also goes to computeHeaderBounds, so a pinned header can
                    // be placed differently from one that only starts a section.
                    boolean pinned = this.positionCalculator.isPinnedHeader(childAt, this.orientationSource.getOrientation(recyclerView), position);
                    if (pinned || this.positionCalculator.startsNewHeader(position, this.orientationSource.getLayoutOrder(recyclerView))) {
                        View headerView = this.headerViewProvider.getHeaderView(recyclerView, position);
                        Rect rect = this.rectCache.get(position);
                        if (rect == null) {
                            rect = new Rect();
                            this.rectCache.put(position, rect);
                        }
                        // Bounds are recomputed into the cached Rect on every draw, because
                        // children move between frames while scrolling.
                        this.positionCalculator.computeHeaderBounds(rect, recyclerView, headerView, childAt, pinned);
                        this.renderer.drawHeader(recyclerView, canvas, headerView, rect);
                    }
                }
            }
        }
    }
}
