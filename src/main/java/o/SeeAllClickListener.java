/*
 * Forwards a tap on a category header to the adapter's listener, passing the item list, category
 * id and name captured when the row was bound; taps are ignored while no listener is set.
 */
package o;

import android.view.View;

import com.jaldara.revamp.net.result.OrderMenuResult;

import java.lang.String;
import java.util.ArrayList;

final class SeeAllClickListener implements View.OnClickListener{

    private ArrayList<OrderMenuResult.Item> items;
    private String catId;
    private String name;
    private MenuAdapter adapter;

    SeeAllClickListener(MenuAdapter menuAdapter, ArrayList<OrderMenuResult.Item> items1, String catId1, String name1) {
        this.adapter = menuAdapter;
        this.items = items1;
        this.catId = catId1;
        this.name = name1;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onSeeAllClick(items, catId, name);
        }
    }
}
