/*
 * Click listener that passes its stored Menu to the adapter's itemClickListener. It reads the
 * listener when the click happens and skips the call when the listener is null.
 */
package o;

import android.view.View;

import com.jaldara.revamp.item.Menu;

final class MenuClickListener implements View.OnClickListener {
   private FeaturedCategoryAdapter adapter;
   private Menu menu;

   MenuClickListener(FeaturedCategoryAdapter adapter, Menu menu) {
      this.adapter = adapter;
      this.menu = menu;
   }

   @Override
   public final void onClick(View view) {
      OrderItemClickListener listener = this.adapter.itemClickListener;
      if(listener != null) {
         listener.onItemClick(this.menu);
      }
   }
}
