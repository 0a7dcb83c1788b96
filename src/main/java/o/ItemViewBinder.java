/*
 * Supplies a RecyclerView with item count, stable ids, and view-holder creation and binding by
 * position.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

public interface ItemViewBinder<VH extends RecyclerView.ViewHolder> {
  long getItemId(int i);

  VH createViewHolder(ViewGroup viewGroup);

  void bindViewHolder(VH vh, int i);

  int getItemCount();
}
