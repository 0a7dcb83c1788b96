/*
 * Captures the ArrayList of OrderMenuCategoryDrink generic type so Gson can deserialize it.
 */
package app;

import com.jaldara.revamp.net.result.OrderMenuCategoryResult;

public final class DrinkListType
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<OrderMenuCategoryResult.OrderMenuCategoryDrink>> {
}
