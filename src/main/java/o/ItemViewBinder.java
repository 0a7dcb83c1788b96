package o;

import android.view.ViewGroup;

public interface ItemViewBinder<VH extends ItemList.ItemHolder> {
  long getItemId(int i);

  VH createViewHolder(ViewGroup viewGroup);

  void bindViewHolder(VH vh, int i);

  int getItemCount();
}
