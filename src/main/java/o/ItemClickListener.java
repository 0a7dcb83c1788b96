/*
 * Forwards a tap on one menu item view to the adapter's listener with the item it was built for,
 * doing nothing while no listener is set.
 */
package o;

import android.view.View;

import com.jaldara.revamp.net.result.OrderMenuResult;

final class ItemClickListener implements View.OnClickListener {

    private MenuAdapter adapter;
    private OrderMenuResult.Item item;

    ItemClickListener(MenuAdapter menuAdapter, OrderMenuResult.Item item1) {
        this.adapter = menuAdapter;
        this.item = item1;
    }


    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(item);
        }
    }
}
