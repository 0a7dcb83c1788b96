/*
 * Shows the order menu's drink and food sections in a RecyclerView with sticky headers.
 * onCreateView parses JSON arguments and calls bindMenu. bindMenu builds MenuSection entries from
 * an order-menu category when one is given, or else from the featured entries of the full drink
 * and food lists, and then installs a fresh OrderFeaturedAdapter. The click listener reads
 * drinkItems, foodItems, featuredDrinks and featuredFoods at click time, so it sees whatever
 * bindMenu last stored. The static wasPaused flag, shared by every instance, stops a paused
 * fragment from rebinding when its view is created again.
 */
package app;

import o.StickyHeaderDecoration;
import common.AnalyticsEvents;

import o.GridLastRowDecoration;
import androidx.recyclerview.widget.RecyclerView;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import o.BaseFragment;

import common.MainButtonCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.item.Menu;
import com.jaldara.revamp.net.result.DrinksCategoryResult;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodCategoryResult;
import com.jaldara.revamp.net.result.FoodResult;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

public final class OrderMenuFragment extends BaseFragment {
    private LinearLayoutManager layoutManager;
    private OrderFeaturedAdapter adapter;
    /**
     * Sections handed to the adapter. After bindMenu, the adapter's items field refers to this
     * same list object.
     */
    private ArrayList<MenuSection> hashtables = new ArrayList<>();
    private ArrayList<ItemGroup> sections;
    private RecyclerView recyclerView;
    /**
     * In the order-menu branch these are replaced by each matching category's items, so each ends
     * up holding the last category's list. The view-all handlers show them in order mode.
     */
    private ArrayList<OrderMenuResult.Item> drinkItems = new ArrayList<>();
    private ArrayList<OrderMenuResult.Item> foodItems = new ArrayList<>();
    /**
     * Featured entries built by getFeaturedDrinkList and getFeaturedFoodList. The view-all
     * handlers show them when not in order mode.
     */
    private ArrayList<Menu> featuredDrinks = new ArrayList<>();
    private ArrayList<Menu> featuredFoods = new ArrayList<>();
    /**
     * Static, so shared across instances. onPause sets it; onDestroy and the end of bindMenu clear
     * it. While it is true, onCreateView does not call bindMenu.
     */
    public static boolean wasPaused = false;
    /**
     * Click handler given to OrderFeaturedAdapter. Several handlers cast getActivity() to
     * MainActivity, so the fragment must be attached to a MainActivity when they run.
     */
    private final FeaturedMenuListener listener = new FeaturedMenuListener() {
        @Override
        public final void onItemClick(OrderMenuResult.Item item) {
            String logTag = screenName;
            item.getName();
            boolean logEnabled = AppConfig.debug;
            OrderUtil.orderItem(item, (MainActivity) getActivity());
        }

        @Override
        public final void onMenuClick(Menu menu) {
            if (menu instanceof DrinksResult.Drink) {
                DrinksResult.Drink drinkData = (DrinksResult.Drink) menu;
                String logTag = screenName;
                drinkData.getName();
                boolean logEnabled = AppConfig.debug;
            } else if (menu instanceof FoodResult.Food) {
                FoodResult.Food foodData = (FoodResult.Food) menu;
                String logTag = screenName;
                foodData.getName();
                boolean logEnabled = AppConfig.debug;
            }

            Bundle bundle = new Bundle();
            // The menu is converted to a DrinkFoodItem and passed to OrderMenuItemFragment as a
            // JSON string argument under the key DrinkFoodItem.
            DrinkFoodItem item = OrderUtil.toMenuInfo(menu);
            Fragment orderMenuItemFragment = new OrderMenuItemFragment();
            bundle.putString("DrinkFoodItem", new Gson().toJson(item));
            orderMenuItemFragment.setArguments(bundle);
            ((MainActivity) getActivity()).addFragment(orderMenuItemFragment);
        }

        @Override
        public final void onViewAllDrinks() {
        String itemName = AnalyticsEvents.FEATURED_DRINKS;
        boolean analyticsEnabled = AppConfig.trackDebug;
        Bundle bundle = new Bundle();
        // The view_item_list analytics event is logged before the list is checked, so it is logged
        // even when nothing is opened.
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent("view_item_list", bundle);
        // Order mode shows the grouped order items through showItems; otherwise the featured
        // drinks open through openDrinkFoodList. An empty list returns without opening anything.
        if (GlobalClass.orderMode) {
            if (drinkItems.size() == 0) return;
            String logTag = screenName;
            drinkItems.size();
            boolean logEnabled = AppConfig.debug;
            OrderUtil.showItems((MainActivity) getActivity(), getString(R.string.order_featured_drink_header), drinkItems, OrderUtil.MENU_DRINK);
        } else {
            if (featuredDrinks.size() == 0) return;
            String logTag = screenName;
            featuredDrinks.size();
            boolean logEnabled = AppConfig.debug;
            OrderUtil.openDrinkFoodList((MainActivity) getActivity(), getString(R.string.order_featured_drink_header), featuredDrinks);
        }
        }

        @Override
        public final void onViewAllFood() {
        // Same flow as onViewAllDrinks, using the food lists, the food header and MENU_FOOD.
        String itemName = AnalyticsEvents.FEATURED_FOOD;
        boolean analyticsEnabled = AppConfig.trackDebug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent("view_item_list", bundle);
        if (GlobalClass.orderMode) {
            if (foodItems.size() == 0) return;
            String logTag = screenName;
            foodItems.size();
            boolean logEnabled = AppConfig.debug;
            OrderUtil.showItems((MainActivity) getActivity(), getString(R.string.order_featured_food_header), foodItems, OrderUtil.MENU_FOOD);
        } else {
            if (featuredFoods.size() == 0) return;
            String logTag = screenName;
            featuredFoods.size();
            boolean logEnabled = AppConfig.debug;
            OrderUtil.openDrinkFoodList((MainActivity) getActivity(), getString(R.string.order_featured_food_header), featuredFoods);
        }
        }
    };

    /**
     * Walks the categories, then each category's drink groups, then their drinks, keeping the
     * featured ones in source order. The field is replaced by a new list, and that same list is
     * returned. For example, two categories with 4 and 2 drinks, of which 1 and 2 are featured,
     * give a list of 3.
     */
    private ArrayList<Menu> getFeaturedDrinkList(ArrayList<DrinksCategoryResult.DrinksCategory> drinkCategoryList) {
        featuredDrinks = new ArrayList<>();
        for (int i = 0; i < drinkCategoryList.size(); i++) {
            ArrayList<DrinksResult.DrinkData> drinkDatas = drinkCategoryList.get(i).getDrinkCats();
            for (int j = 0; j < drinkDatas.size(); j++) {
                ArrayList<DrinksResult.Drink> drinks = drinkDatas.get(j).getDrinks();
                for (int k = 0; k < drinks.size(); k++) {
                    if (drinks.get(k).isFeatured()) {
                        featuredDrinks.add(drinks.get(k));
                    }
                }
            }
        }
        return featuredDrinks;
    }

    /**
     * Food counterpart of getFeaturedDrinkList, with the same three-level walk and the same
     * replacement of the field.
     */
    private ArrayList<Menu> getFeaturedFoodList(ArrayList<FoodCategoryResult.FoodCategory> foodCategoryList) {
        featuredFoods = new ArrayList<>();
        for (int i = 0; i < foodCategoryList.size(); i++) {
            ArrayList<FoodResult.FoodData> foodCats = foodCategoryList.get(i).getFoodCats();
            for (int j = 0; j < foodCats.size(); j++) {
                ArrayList<FoodResult.Food> foods = foodCats.get(j).getFood();
                for (int k = 0; k < foods.size(); k++) {
                    if (foods.get(k).isFeatured()) {
                        featuredFoods.add(foods.get(k));
                    }
                }
            }
        }
        return featuredFoods;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final String getMainButtonText() {
        return "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_menu, container, false);

        recyclerView = view.findViewById(R.id.rv_order_menu_cat);
        Bundle bundle = getArguments();
        layoutManager = new LinearLayoutManager(getActivity());

        if (bundle != null) {
            try {
                OrderMenuCategoryResult.OrderMenuCategory orderMenuCategory = new Gson().fromJson(getArguments().getString("OrderMenuResult"), OrderMenuCategoryResult.OrderMenuCategory.class);
                ArrayList<DrinksCategoryResult.DrinksCategory> drinkCategoryList = new Gson().fromJson(getArguments().getString("DrinksList"), new com.google.gson.reflect.TypeToken<ArrayList<DrinksCategoryResult.DrinksCategory>>() {}.getType());
                ArrayList<FoodCategoryResult.FoodCategory> foodCategoryList = new Gson().fromJson(getArguments().getString("FoodList"), new com.google.gson.reflect.TypeToken<ArrayList<FoodCategoryResult.FoodCategory>>() {}.getType());
                // Binds only when this instance has no adapter yet and no paused instance is being
                // recreated. Any parse or bind exception is printed, and the view is returned
                // unbound.
                if (adapter == null && !wasPaused) {
                    bindMenu(orderMenuCategory, drinkCategoryList, foodCategoryList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    /**
     * Requires onCreateView to have set recyclerView and layoutManager, and needs a Context. A
     * non-null menuCategory takes precedence, and the drink and food lists are then ignored.
     * Otherwise both lists must be non-null, or no sections are rebuilt and both sizes stay 0. In
     * every case a new adapter is installed.
     */
    public final void bindMenu(OrderMenuCategoryResult.OrderMenuCategory menuCategory, ArrayList<DrinksCategoryResult.DrinksCategory> drinkCategory, ArrayList<FoodCategoryResult.FoodCategory> foodCategory) {
        int drinkSize = 0, foodSize = 0;
        if (menuCategory != null) {
            hashtables.clear();
            sections = new ArrayList<>();

            MenuSection hashDrink = new MenuSection();
            hashDrink.viewType = 1;
            hashDrink.isDrink = true;
            hashDrink.menuType = OrderUtil.MENU_DRINK;
            hashDrink.title = " ";
            hashDrink.isFirst = true;

            ArrayList<OrderMenuCategoryResult.OrderMenuCategoryDrink> orderMenuCategoryDrinks = menuCategory.getDrinks();
            for (int i = 0; i < orderMenuCategoryDrinks.size(); i++) {
                // Only groups whose id equals OrderUtil.drinkGroupId contribute. Each of their
                // categories overwrites drinkItems and the section's title and group. With
                // categories A (3 items) then B (5 items), the section ends up titled B with group
                // B, and drinkItems holds B's 5 items.
                if (orderMenuCategoryDrinks.get(i).getGroupId().equals(OrderUtil.drinkGroupId)) {
                    ArrayList<OrderMenuResult.Drink> drinkCatsList = orderMenuCategoryDrinks.get(i).getCats();
                    for (int j = 0; j < drinkCatsList.size(); j++) {
                        drinkItems = drinkCatsList.get(j).getItems();
                        ItemGroup drinks = new ItemGroup();
                        drinks.items = drinkItems;
                        String cats = drinkCatsList.get(j).getName();
                        String catsId = drinkCatsList.get(j).getCatId();
                        sections.add(drinks);
                        hashDrink.title = drinkCatsList.get(j).getName();
                        hashDrink.group = drinks;
                    }
                }
            }

            MenuSection hashFood = new MenuSection();
            hashFood.viewType = 2;
            hashFood.isDrink = false;
            hashFood.title = "";
            hashFood.menuType = OrderUtil.MENU_FOOD;
            hashFood.isLast = true;

            ArrayList<OrderMenuCategoryResult.OrderMenuCategoryFood> orderMenuCategoryFoods = menuCategory.getFoods();
            for (int i = 0; i < orderMenuCategoryFoods.size(); i++) {
                // Food groups are filtered by OrderUtil.foodGroupId and overwrite foodItems, the
                // title and the group in the same way.
                if (orderMenuCategoryFoods.get(i).getGroupId().equals(OrderUtil.foodGroupId)) {
                    ArrayList<OrderMenuResult.Food> foodCatsList = orderMenuCategoryFoods.get(i).getCats();
                    for (int j = 0; j < foodCatsList.size(); j++) {
                        foodItems = foodCatsList.get(j).getItems();
                        ItemGroup foods = new ItemGroup();
                        foods.items = foodItems;
                        String cats = foodCatsList.get(j).getName();
                        String catsId = foodCatsList.get(j).getCatId();
                        sections.add(foods);
                        hashFood.title = foodCatsList.get(j).getName();
                        hashFood.group = foods;
                        String logTag = screenName;
                        foodItems.size();
                        boolean logEnabled = AppConfig.debug;
                    }
                }
            }

            // A section is added only when the last matching category's list is non-empty. If
            // nothing matched, the lists keep their earlier contents, which are empty on a first
            // bind.
            if (drinkItems.size() > 0) {
                hashtables.add(hashDrink);
            }

            if (foodItems.size() > 0) {
                hashtables.add(hashFood);
            }

            drinkSize = drinkItems.size();
            String drinkLogTag = screenName;
            boolean drinkLogEnabled = AppConfig.debug;

            foodSize = foodItems.size();
            String foodLogTag = screenName;
            boolean foodLogEnabled = AppConfig.debug;

        } else {
            // Featured branch: the drink section is always added before the food section, even
            // when a featured list is empty.
            if (drinkCategory != null && foodCategory != null) {
                hashtables.clear();
                featuredDrinks = getFeaturedDrinkList(drinkCategory);
                MenuSection hashDrink = new MenuSection();
                hashDrink.viewType = 1;
                hashDrink.title = getString(R.string.order_featured_drink_header);
                hashDrink.isDrink = true;
                hashDrink.menus = featuredDrinks;
                hashDrink.isFirst = true;
                hashtables.add(hashDrink);
                drinkSize = featuredDrinks.size();

                featuredFoods = getFeaturedFoodList(foodCategory);
                MenuSection hashFood = new MenuSection();
                hashFood.viewType = 2;
                hashFood.title = getString(R.string.order_featured_food_header);
                hashFood.isDrink = false;
                hashFood.menus = featuredFoods;
                hashFood.isLast = true;
                hashtables.add(hashFood);
                foodSize = featuredFoods.size();
            }
        }

        // Fits the list between the top bar and the tab layout. For example, a content height of
        // 1800 with a 150 top bar and a 120 tab layout gives 1530. Each dimension is truncated to
        // int separately.
        int mainRVHeight = ScreenSize.contentHeight;
        int topBar = (int) getContext().getResources().getDimension(R.dimen.top_bar_height);
        int tabHeight = (int) getContext().getResources().getDimension(R.dimen.tab_layout_height);
        recyclerView.getLayoutParams().height = mainRVHeight - (topBar + tabHeight);

        // The adapter receives item counts, not the lists; its sections come from the items
        // assignment below.
        adapter = new OrderFeaturedAdapter(getActivity(), drinkSize, foodSize, listener);
        StickyHeaderDecoration itemDecoration = new StickyHeaderDecoration(adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);

        // Bottom margin for the last row: the bottom bar height, plus the order bottom bar in
        // order mode. For example, 56 + 64 gives 120.
        int addMarginBottom = (int) getContext().getResources().getDimension(R.dimen.bottom_bar_height);
        if (GlobalClass.orderMode) {
            addMarginBottom += (int) getContext().getResources().getDimension(R.dimen.order_bottom_bar_height);
        }
        recyclerView.addItemDecoration(new GridLastRowDecoration(addMarginBottom, 1));

        // The adapter's initial list is emptied and then replaced by hashtables itself. Because
        // both refer to one list, a later hashtables.clear() also empties this adapter's items.
        adapter.items.clear();
        adapter.items = hashtables;
        // Clearing the flag after a completed bind lets the next onCreateView bind again.
        if (wasPaused) {
            wasPaused = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        wasPaused = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wasPaused = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // In order mode, the activity's mopStoreBg view is made visible again on every resume, if
        // it exists.
        if (GlobalClass.orderMode) {
            View orderBottomBar = ((MainActivity)getActivity()).mopStoreBg;
            if (orderBottomBar != null) orderBottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
