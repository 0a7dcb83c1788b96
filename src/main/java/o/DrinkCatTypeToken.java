/*
 * Captures the generic type ArrayList of DrinksResult.DrinkData so Gson can rebuild the drink
 * category list from JSON.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.DrinksResult;

import java.util.ArrayList;

final class DrinkCatTypeToken extends TypeToken<ArrayList<DrinksResult.DrinkData>> {
    private OrderCatListFragment fragment;

    DrinkCatTypeToken(OrderCatListFragment orderCatListFragment) {
        this.fragment = orderCatListFragment;
    }
}
