// Stand-in for the adapter side of the sticky-headers RecyclerView library: its served release is
// built on the old support RecyclerView, not on androidx. Together with the other sticky-header
// stand-ins beside it, it is what o/StickyHeaderDecoration draws its section headers with.
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderAdapter<VH extends RecyclerView.ViewHolder> {
    /** Rows with the same id share one header; a negative id means no header. */
    long getHeaderId(int position);

    VH createViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
