/*
 * Handles the refetched order menu categories for OrderListFragment. It hides the loading
 * indicator and picks, from the drink and food groups, the items that belong to the fragment's
 * category. It then writes them into the fragment's list, adapter and empty-view state. A failed
 * response shows its message as an error. Once the fragment has no activity, nothing happens, so a
 * late reply does not touch it.
 */
package o;

import android.view.View;

import common.BaseActivity;
import common.AppConfig;

import com.jaldara.revamp.net.result.OrderMenuCategoryResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

final class OrderListResponseCallback implements ApiCallback {
    private OrderListFragment fragment;

    OrderListResponseCallback(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public final void onResult(ApiResult apiResponse) {
        if (this.fragment.getActivity() != null) {
            if (this.fragment.getActivity() != null) {
                ((BaseActivity) this.fragment.getActivity()).hideLoading();
            }
            // The ApiResult is cast without a check, so another result type here throws
            // ClassCastException; a null response does nothing beyond hiding the loader.
            MenuCategoryResult categoryResponse = (MenuCategoryResult) apiResponse;
            if (categoryResponse != null) {
                if (categoryResponse.success) {
                    String screenName = this.fragment.screenName;
                    String categoryId = this.fragment.categoryId;
                    boolean logEnabled = AppConfig.debug;
                    ArrayList<OrderMenuResult.Item> arrayList = new ArrayList<>();
                    // A missing result or data gives empty drink and food lists, so the loops
                    // below do nothing and the screen shows the empty view.
                    OrderMenuCategoryResult.OrderMenuCategory data = categoryResponse.result == null ? null : categoryResponse.result.getData();
                    ArrayList<OrderMenuCategoryResult.OrderMenuCategoryDrink> drinks = data == null ? new ArrayList<>() : data.getDrinks();
                    for (int i = 0; i < drinks.size(); i++) {
                        ArrayList<OrderMenuResult.Drink> cats = drinks.get(i).getCats();
                        for (int j = 0; j < cats.size(); j++) {
                            // For the drink type's string, every drink category except
                            // OrderUtil.drinkCategoryId is merged. For any other id, the list is
                            // replaced by the items of the category whose id matches, so when two
                            // match, the last one wins.
                            if (categoryId.equals(OrderUtil.OrderItemType.drink.toString())) {
                                if (!cats.get(j).getCatId().equals(OrderUtil.drinkCategoryId)) {
                                    arrayList.addAll(cats.get(j).getItems());
                                }
                            } else if (cats.get(j).getCatId().equals(categoryId)) {
                                // Replacing instead of appending drops earlier items; with
                                // categories C1 and C2 and categoryId C2, only C2's items remain.
                                arrayList = cats.get(j).getItems();
                            }
                        }
                    }
                    ArrayList<OrderMenuCategoryResult.OrderMenuCategoryFood> foods = data == null ? new ArrayList<>() : data.getFoods();
                    for (int i = 0; i < foods.size(); i++) {
                        ArrayList<OrderMenuResult.Food> foodCats = foods.get(i).getCats();
                        for (int j = 0; j < foodCats.size(); j++) {
                            // Food groups follow the same rule with the food type's string and
                            // OrderUtil.foodCategoryId, and they run after drinks, so a food match
                            // replaces any drink items chosen above.
                            if (categoryId.equals(OrderUtil.OrderItemType.food.toString())) {
                                if (!foodCats.get(j).getCatId().equals(OrderUtil.foodCategoryId)) {
                                    arrayList.addAll(foodCats.get(j).getItems());
                                }
                            } else if (foodCats.get(j).getCatId().equals(categoryId)) {
                                arrayList = foodCats.get(j).getItems();
                            }
                        }
                    }
                    screenName = this.fragment.screenName;
                    arrayList.size();
                    logEnabled = AppConfig.debug;
                    // The items are also stored on the fragment, so the search action forwards the
                    // refreshed list.
                    this.fragment.items = arrayList;
                    this.fragment.adapter.menuItems = this.fragment.items;
                    if (this.fragment.items.size() > 0) {
                        this.fragment.emptyView.setVisibility(View.GONE);
                        this.fragment.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        this.fragment.emptyView.setVisibility(View.VISIBLE);
                        this.fragment.recyclerView.setVisibility(View.GONE);
                    }
                    this.fragment.adapter.notifyDataSetChanged();
                    return;
                }
                // Failure path: the response message is shown through the fragment.
                this.fragment.showError(categoryResponse.message);
            }
        }
    }
}
