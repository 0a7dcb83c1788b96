/*
 * Click listener for a category's see-all action that forwards the stored menu list and title to
 * the adapter's itemClickListener. It reads the listener at click time, so it picks up later
 * changes, and does nothing while the listener is null.
 */
package o;

import android.view.View;

final class CategoryClickListener implements View.OnClickListener {
   private FeaturedCategoryAdapter adapter;
   private java.util.ArrayList menus;
   private java.lang.String title;

   CategoryClickListener(FeaturedCategoryAdapter adapter, java.util.ArrayList menus, java.lang.String title) {
      this.adapter = adapter;
      this.menus = menus;
      this.title = title;
   }

   @Override
   public final void onClick(View view) {
      OrderItemClickListener listener = this.adapter.itemClickListener;
      if(listener != null) {
         listener.onSeeAllClick(this.menus, this.title);
      }
   }
}
