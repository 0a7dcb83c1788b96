/*
 * Callbacks for one tapped order menu item and for a category's see-all link.
 */
package o;

import com.jaldara.revamp.net.result.OrderMenuResult;

import java.util.ArrayList;

public interface OnOrderItemClickListener {
    void onItemClick(OrderMenuResult.Item item);

    void onSeeAllClick(ArrayList<OrderMenuResult.Item> items, String catId, String name);
}
