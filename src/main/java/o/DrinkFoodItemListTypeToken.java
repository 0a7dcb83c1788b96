/*
 * Captures the generic type ArrayList of DrinkFoodItem so Gson can rebuild that list from the JSON
 * string passed to the order list screen.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class DrinkFoodItemListTypeToken extends TypeToken<ArrayList<DrinkFoodItem>> {
    private OrderListFragment fragment;

    DrinkFoodItemListTypeToken(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }
}
