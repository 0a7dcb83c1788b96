/*
 * Receives taps on an order menu: a group with its items, a category with drink and food lists, or
 * the all-drinks and all-foods entries.
 */
package o;

import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodResult;
import com.jaldara.revamp.net.result.OrderMenuResult;

import java.util.ArrayList;

public interface OrderMenuListener {
    void onGroupClicked(String groupId, String title, ArrayList<OrderMenuResult.Item> items);

    void onCategoryClicked(String title, ArrayList<DrinksResult.DrinkData> drinkCats, ArrayList<FoodResult.FoodData> foodCats);

    void onAllDrinksClicked();

    void onAllFoodsClicked();
}
