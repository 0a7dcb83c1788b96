/*
 * Captures the generic type ArrayList of FoodResult.FoodData so Gson can rebuild the food category
 * list from JSON.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.FoodResult;

import java.util.ArrayList;

final class FoodCatTypeToken extends TypeToken<ArrayList<FoodResult.FoodData>> {
    private OrderCatListFragment fragment;

    FoodCatTypeToken(OrderCatListFragment orderCatListFragment) {
        this.fragment = orderCatListFragment;
    }
}
