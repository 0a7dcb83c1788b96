/*
 * Builds, measures and lays out header views for a RecyclerView, caching them by header id. Views
 * with the same header id share one view, which is created and bound once. Measuring fixes one
 * dimension to the parent's size, based on the orientation source, and leaves the other free.
 * Cached views are never rebound, so clearCache must be called before changed header data can
 * show.
 */
package app;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import o.HeaderAdapter;
import o.HeaderViewProvider;
import o.OrientationSource;

public final class ViewProvider implements HeaderViewProvider {
    /**
     * Keyed by header id rather than position, so every position with the same id gets the same
     * view.
     */
    private final LongSparseArray<View> cache = new LongSparseArray<>();
    private final HeaderAdapter holder;
    private final OrientationSource orientation;

    public ViewProvider(HeaderAdapter holder, OrientationSource orientation) {
        this.holder = holder;
        this.orientation = orientation;
    }

    @Override
    public final View getHeaderView(RecyclerView parent, int position) {
        // The id decides the cache hit, so positions in one header group skip creation and
        // binding.
        long itemId = holder.getHeaderId(position);
        View view = cache.get(itemId, null);
        if (view == null) {
            RecyclerView.ViewHolder viewHolder = holder.createViewHolder(parent);
            holder.onBindHeaderViewHolder(viewHolder, position);
            view = viewHolder.itemView;
            if (view.getLayoutParams() == null) {
                // Without layout params the measure below would read width and height from null.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Vertical lists fix the width and leave the height free; horizontal ones do the opposite.
            int widthSpec;
            int heightSpec;
            // For orientation 1, the width is EXACTLY (1073741824) the parent width and the height
            // is UNSPECIFIED (0); otherwise the roles swap.
            if (orientation.getOrientation(parent) == 1) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 0);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 1073741824);
            }
            // getChildMeasureSpec subtracts the parent's padding and applies the view's own width
            // and height parameters: a WRAP_CONTENT width under an exact 400 with 16 of padding
            // becomes AT_MOST 384.
            view.measure(ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height));
            // Laid out at the origin with its measured size.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            cache.put(itemId, view);
        }
        return view;
    }

    /**
     * Drops every cached view, so the next request for each header creates and binds a new one.
     */
    public final void clearCache() {
        cache.clear();
    }
}
