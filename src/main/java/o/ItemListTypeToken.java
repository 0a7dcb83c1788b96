/*
 * Captures the generic type ArrayList of OrderMenuResult.Item so Gson can turn the JSON item list
 * passed to the order list screen into typed objects.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderMenuResult;

import java.util.ArrayList;

final class ItemListTypeToken extends TypeToken<ArrayList<OrderMenuResult.Item>> {
    private OrderListFragment fragment;

    ItemListTypeToken(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }
}
