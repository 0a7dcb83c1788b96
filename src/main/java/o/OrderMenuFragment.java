/*
 * Shows the order menu as drink and food sections; tapping a section or an all-drinks or all-foods
 * entry opens a category list or an item list. onCreateView takes the menu from its arguments, or
 * fetches the chosen store's menu when neither a grouped menu nor a drink list was passed, and
 * hands it to showMenu. showMenu rebuilds the sections and flat lists from a grouped menu or from
 * separate drink and food categories, then builds a fresh adapter with the counts. The kept
 * adapter and the static wasPaused flag decide whether a new view reloads, re-attaches or stays
 * empty.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import common.AnalyticsEvents;

import app.AppUtils;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
    /**
     * Holds the grouped menu from the last showMenu call that received one. onGroupClicked
     * serializes all of it into the next fragment's arguments.
     */
    private OrderMenuCategoryResult.OrderMenuCategory orderMenuCategory;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private StickyHeaderDecoration adapterHelper;
    /**
     * Kept so that onCreateView can re-attach it, together with the kept adapter, to a new
     * RecyclerView.
     */
    private GridLastRowDecoration decorator;
    private OrderCategoryAdapter adapter;
    /**
     * After showMenu the adapter holds this same list object, not a copy.
     */
    private ArrayList<MenuSection> sections = new ArrayList();
    /**
     * Flat item lists filled by the grouped-menu branch and opened by the all-drinks and all-foods
     * handlers in order mode.
     */
    private ArrayList<OrderMenuResult.Item> drinkItems = new ArrayList();
    private ArrayList<OrderMenuResult.Item> foodItems = new ArrayList();
    /**
     * Flat menu lists filled by the category branch and opened by the same handlers when order
     * mode is off.
     */
    private ArrayList<Menu> drinkMenus = new ArrayList();
    private ArrayList<Menu> foodMenus = new ArrayList();
    private ArrayList<ItemGroup> groupList;
    /**
     * Static, so every instance shares it. Any onPause sets it, and the next onCreateView without
     * an adapter reads it.
     */
    public static boolean wasPaused = false;
    /**
     * Click handlers handed to the adapter. Each one that navigates casts the host to
     * MainActivity, so the fragment must be attached to one.
     */
    private OrderMenuListener menuListener = new OrderMenuListener() {
        // Passes on the trimmed title, the whole current grouped menu as JSON and the group id.
        // The tapped items are only measured and are not passed on.
        @Override
        public void onGroupClicked(String groupId, String title, ArrayList<OrderMenuResult.Item> items) {
            String tag = OrderMenuFragment.this.screenName;
            items.size();
            boolean debug = AppConfig.debug;
            String tag2 = OrderMenuFragment.this.screenName;
            boolean debug2 = AppConfig.debug;
            Fragment fragment = new OrderCatListFragment();
            Bundle args = new Bundle();
            args.putString("TopBarName", title.trim());
            args.putString("OrderMenuCategory", (new Gson()).toJson(OrderMenuFragment.this.orderMenuCategory));
            args.putString("CatGroupId", groupId);
            fragment.setArguments(args);
            ((MainActivity)OrderMenuFragment.this.getActivity()).addFragment(fragment);
        }

        // Passes the drink and food category lists as JSON under separate keys. No grouped menu or
        // group id is sent on this path.
        @Override
        public void onCategoryClicked(String title, ArrayList<DrinksResult.DrinkData> drinkCats, ArrayList<FoodResult.FoodData> foodCats) {
            Fragment fragment = new OrderCatListFragment();
            Bundle args = new Bundle();
            args.putString("TopBarName", title.trim());
            args.putString("DrinkCatList", (new Gson()).toJson(drinkCats));
            args.putString("FoodCatList", (new Gson()).toJson(foodCats));
            fragment.setArguments(args);
            ((MainActivity)OrderMenuFragment.this.getActivity()).addFragment(fragment);
        }

        // The analytics event is logged before the emptiness check, so a tap is recorded even when
        // nothing opens. With order mode off, drinkMenus opens as a drink list; in order mode,
        // drinkItems opens as an item list tagged with the drink type.
        @Override
        public void onAllDrinksClicked() {
            String itemName = AnalyticsEvents.drinkMenu;
            boolean eventDebug = AppConfig.trackDebug;
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent("view_item_list", params);
            if (!GlobalClass.orderMode) {
                if (OrderMenuFragment.this.drinkMenus.size() == 0) {
                    return;
                }

                OrderUtil.openDrinkFoodList((MainActivity)OrderMenuFragment.this.getActivity(), OrderMenuFragment.this.getString(R.string.order_drink_header), OrderMenuFragment.this.drinkMenus);
            } else {
                if (OrderMenuFragment.this.drinkItems.size() == 0) {
                    return;
                }

                OrderUtil.openItemList((MainActivity)OrderMenuFragment.this.getActivity(), OrderMenuFragment.this.getString(R.string.order_drink_header), OrderMenuFragment.this.drinkItems, OrderUtil.OrderItemType.drink.toString());
            }

        }

        // Mirrors onAllDrinksClicked, using foodMenus, foodItems and the food type.
        @Override
        public void onAllFoodsClicked() {
            String itemName = AnalyticsEvents.foodMenu;
            boolean eventDebug = AppConfig.trackDebug;
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent("view_item_list", params);
            if (!GlobalClass.orderMode) {
                if (OrderMenuFragment.this.foodMenus.size() == 0) {
                    return;
                }

                OrderUtil.openDrinkFoodList((MainActivity)OrderMenuFragment.this.getActivity(), OrderMenuFragment.this.getString(R.string.order_food_header), OrderMenuFragment.this.foodMenus);
            } else {
                if (OrderMenuFragment.this.foodItems.size() == 0) {
                    return;
                }

                String tag = OrderMenuFragment.this.screenName;
                OrderMenuFragment.this.foodItems.size();
                boolean debug = AppConfig.debug;
                OrderUtil.openItemList((MainActivity)OrderMenuFragment.this.getActivity(), OrderMenuFragment.this.getString(R.string.order_food_header), OrderMenuFragment.this.foodItems, OrderUtil.OrderItemType.food.toString());
            }

        }
    };

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_order_menu, viewGroup, false);
        this.recyclerView = view.findViewById(R.id.rv_order_menu_cat);
        Bundle arguments = this.getArguments();
        this.layoutManager = new LinearLayoutManager(this.getActivity());
        // Without arguments nothing is loaded, and the inflated view is returned with an empty
        // list.
        if (arguments != null) {
            try {
                // A missing key gives a null string, which Gson turns into a null result, so each
                // of these three values may be null.
                OrderMenuCategoryResult.OrderMenuCategory orderMenuCategory = (new Gson()).fromJson(this.getArguments().getString("OrderMenuResult"), OrderMenuCategoryResult.OrderMenuCategory.class);
                ArrayList drinksCatList = (ArrayList)(new Gson()).fromJson(this.getArguments().getString("DrinksList"), new TypeToken<ArrayList<DrinksCategoryResult.DrinksCategory>>() {}.getType());
                ArrayList foodList = (ArrayList)(new Gson()).fromJson(this.getArguments().getString("FoodList"), new TypeToken<ArrayList<FoodCategoryResult.FoodCategory>>() {}.getType());
                // A first build runs only when no adapter is kept and no pause was recorded. If an
                // adapter is kept, as when this fragment's view is recreated, the existing
                // adapter, a new layout manager and the kept decorator are attached without
                // reloading. With no adapter after a pause, the list stays empty.
                if (this.adapter == null && !wasPaused) {
                    String tag = this.screenName;
                    boolean debug = AppConfig.debug;
                    if (orderMenuCategory == null && drinksCatList == null) {
                        // Opened as the Order tab, with no menu handed in: the chosen store's menu is fetched
                        String branchCode = OrderUtil.storeInfo != null ? OrderUtil.storeInfo.getBranchCode() : "";
                        // The loading indicator stays until the callback runs, whether or not the
                        // request succeeds.
                        this.showLoading();
                        ApiManager.getInstance(this.getActivity()).fetchOrderMenuCategory(branchCode, result -> {
                            this.hideLoading();
                            // The result is dropped when the fragment is no longer attached or the
                            // request failed. A null data object reaches showMenu with all three
                            // inputs null, which gives empty counts.
                            if (this.getActivity() != null && result.success) {
                                this.showMenu(((MenuCategoryResult) result).result == null ? null : ((MenuCategoryResult) result).result.getData(), null, null);
                            }
                        });
                    } else {
                        // showMenu prefers the grouped menu when present. It falls back to the two
                        // category lists only when both are non-null.
                        this.showMenu(orderMenuCategory, drinksCatList, foodList);
                    }
                } else if (this.adapter != null) {
                    this.recyclerView.setAdapter(this.adapter);
                    this.recyclerView.setLayoutManager(this.layoutManager);
                    this.recyclerView.addItemDecoration(this.decorator);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    /**
     * Rebuilds the list from one of three inputs: a grouped menu when category is non-null, else
     * separate drink and food categories when both are non-null, else nothing, with both counts
     * zero. It needs onCreateView to have run, since it uses the recyclerView and layoutManager
     * set there.
     */
    public final void showMenu(OrderMenuCategoryResult.OrderMenuCategory category, ArrayList<DrinksCategoryResult.DrinksCategory> drinkCategories, ArrayList<FoodCategoryResult.FoodCategory> foodCategories) {
        // All four flat lists are emptied on every call, so repeated calls do not stack items.
        this.drinkItems.clear();
        this.foodItems.clear();
        this.drinkMenus.clear();
        this.foodMenus.clear();
        int drinkCount;
        int foodCount;
        if (category != null) {
            this.orderMenuCategory = category;
            this.sections.clear();
            this.groupList = new ArrayList();
            this.groupList.clear();
            ArrayList<OrderMenuCategoryResult.OrderMenuCategoryDrink> drinks = category.getDrinks();
            boolean firstDrinkMarked = false;

            // Each kept drink group becomes one section whose group holds the items of all its
            // categories in order, skipping categories with null items. For example, categories of
            // 2 and 3 items give a group of 5, and drinkItems grows by 5.
            for (int i = 0; i < drinks.size(); ++i) {
                // The excluded drink group gets no section
                if (!drinks.get(i).getGroupId().equals(OrderUtil.drinkGroupId)) {
                    ArrayList<OrderMenuResult.Item> items = new ArrayList();
                    ArrayList<OrderMenuResult.Drink> cats = drinks.get(i).getCats();

                    for (int j = 0; j < cats.size(); ++j) {
                        if (cats.get(j).getItems() != null) {
                            items.addAll(cats.get(j).getItems());
                        }
                    }

                    ItemGroup group = new ItemGroup();
                    group.items = items;
                    drinks.get(i).getName();
                    drinks.get(i).getGroupId();
                    this.groupList.add(group);
                    MenuSection section = new MenuSection();
                    // Type 1 marks drink sections and type 2 marks food sections. firstDrink goes
                    // to the first kept group, so if the first group is the excluded one, the next
                    // group carries the flag.
                    section.type = 1;
                    section.groupId = drinks.get(i).getGroupId();
                    section.name = drinks.get(i).getName();
                    section.isDrink = true;
                    section.thumbnail = drinks.get(i).getThumbnail();
                    section.group = group;
                    if (!firstDrinkMarked) {
                        section.firstDrink = true;
                        firstDrinkMarked = true;
                    }

                    this.sections.add(section);

                    for (int j = 0; j < items.size(); ++j) {
                        this.drinkItems.add(items.get(j));
                    }
                }
            }

            ArrayList<OrderMenuCategoryResult.OrderMenuCategoryFood> foods = category.getFoods();
            boolean firstFoodMarked = false;

            // Food groups are handled the same way as drinks: they feed foodItems, and the first
            // kept group gets firstFood.
            for (int i = 0; i < foods.size(); ++i) {
                // The excluded food group gets no section
                if (!foods.get(i).getGroupId().equals(OrderUtil.foodGroupId)) {
                    ArrayList<OrderMenuResult.Item> items = new ArrayList();
                    ArrayList<OrderMenuResult.Food> cats = foods.get(i).getCats();

                    for (int j = 0; j < cats.size(); ++j) {
                        if (cats.get(j).getItems() != null) {
                            items.addAll(cats.get(j).getItems());
                        }
                    }

                    ItemGroup group = new ItemGroup();
                    group.items = items;
                    foods.get(i).getName();
                    foods.get(i).getGroupId();
                    this.groupList.add(group);
                    MenuSection section = new MenuSection();
                    section.type = 2;
                    section.groupId = foods.get(i).getGroupId();
                    section.name = foods.get(i).getName();
                    section.isDrink = false;
                    section.thumbnail = foods.get(i).getThumbnail();
                    section.group = group;
                    if (!firstFoodMarked) {
                        section.firstFood = true;
                        firstFoodMarked = true;
                    }

                    this.sections.add(section);
                    String tag = this.screenName;
                    items.size();
                    boolean debug = AppConfig.debug;

                    for (int j = 0; j < items.size(); ++j) {
                        this.foodItems.add(items.get(j));
                    }
                }
            }

            // Counts are the item totals of the kept groups and go to the adapter's constructor.
            drinkCount = this.drinkItems.size();
            foodCount = this.foodItems.size();
            String tag = this.screenName;
            boolean debug = AppConfig.debug;
            String tag2 = this.screenName;
            boolean debug2 = AppConfig.debug;
        } else if (drinkCategories != null && foodCategories != null) {
            this.sections.clear();
            drinkCount = 0;
            boolean firstDrinkMarked = false;

            for (int i = 0; i < drinkCategories.size(); ++i) {
                MenuSection section = new MenuSection();
                section.type = 1;
                section.name = drinkCategories.get(i).getName();
                section.thumbnail = drinkCategories.get(i).getThumbnail();
                section.drinkCats = drinkCategories.get(i).getDrinkCats();
                section.isDrink = true;
                if (!firstDrinkMarked) {
                    section.firstDrink = true;
                    firstDrinkMarked = true;
                }

                ArrayList drinkList = new ArrayList();
                ArrayList<DrinksResult.DrinkData> drinkCats = drinkCategories.get(i).getDrinkCats();

                for (int j = 0; j < drinkCats.size(); ++j) {
                    drinkList.addAll(drinkCats.get(j).getDrinks());
                }

                (new ArrayList()).addAll(drinkList);
                drinkCount += drinkList.size();
                this.drinkMenus.addAll(drinkList);
                this.sections.add(section);
            }

            foodCount = 0;
            boolean firstFoodMarked = false;

            for (int i = 0; i < foodCategories.size(); ++i) {
                MenuSection section = new MenuSection();
                section.type = 2;
                section.name = foodCategories.get(i).getName();
                section.thumbnail = foodCategories.get(i).getThumbnail();
                section.foodCats = foodCategories.get(i).getFoodCats();
                section.isDrink = false;
                if (!firstFoodMarked) {
                    section.firstFood = true;
                    firstFoodMarked = true;
                }

                ArrayList foodList = new ArrayList();
                ArrayList foodMenuList = new ArrayList();
                ArrayList<FoodResult.FoodData> foodCats = foodCategories.get(i).getFoodCats();

                for (int j = 0; j < foodCats.size(); ++j) {
                    foodMenuList.addAll(foodCats.get(j).getFood());
                }

                foodList.addAll(foodMenuList);
                foodCount += foodMenuList.size();
                this.foodMenus.addAll(foodMenuList);
                this.sections.add(section);
            }
        } else {
            // With neither input usable, sections keep whatever they held and the adapter is built
            // with zero counts.
            drinkCount = 0;
            foodCount = 0;
        }

        String tag = this.screenName;
        boolean debug = AppConfig.debug;
        // The list fills the screen below the top bar and the tabs
        int screenHeight = AppUtils.screenHeight;
        // getDimension returns pixels and the cast truncates. For example, a 1920 px screen with a
        // 150 px top bar and 120 px tabs gives a 1650 px list.
        int topBarHeight = (int)this.getContext().getResources().getDimension(R.dimen.top_bar_height);
        int tabLayoutHeight = (int)this.getContext().getResources().getDimension(R.dimen.tab_layout_height);
        this.recyclerView.getLayoutParams().height = screenHeight - topBarHeight - tabLayoutHeight;
        // A new adapter is made on every call, and the sticky header helper wraps that new
        // adapter.
        this.adapter = new OrderCategoryAdapter(this.getActivity(), drinkCount, foodCount, this.menuListener);
        this.adapterHelper = new StickyHeaderDecoration(this.adapter);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // Bottom spacing clears the bottom bar, plus the order bar in order mode. For example,
        // bars of 56 and 64 px give 120 px of spacing for the decoration.
        int bottomBarHeight = (int)this.getContext().getResources().getDimension(R.dimen.bottom_bar_height);
        int bottomSpacing = bottomBarHeight;
        if (GlobalClass.orderMode) {
            bottomSpacing = bottomBarHeight + (int)this.getContext().getResources().getDimension(R.dimen.order_bottom_bar_height);
        }

        this.decorator = new GridLastRowDecoration(bottomSpacing, 1);
        this.recyclerView.addItemDecoration(this.decorator);
        // The adapter's old list is cleared and then replaced by this fragment's own sections
        // list, so from here on both share one list object.
        this.adapter.sections.clear();
        this.adapter.sections = this.sections;
        this.adapter.notifyDataSetChanged();
        // Clearing the flag after a build lets the next view creation without a kept adapter load
        // again.
        if (wasPaused) {
            wasPaused = false;
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Setting the shared flag makes the next onCreateView without a kept adapter skip loading.
        wasPaused = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resetting the shared flag lets a later instance without an adapter load its menu.
        wasPaused = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        View orderBar;
        // In order mode the host's mopStoreBg view is made visible again when it exists. The cast
        // requires the host to be a MainActivity.
        if (GlobalClass.orderMode && (orderBar = ((MainActivity)this.getActivity()).mopStoreBg) != null) {
            orderBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * No main button is offered: the text is empty and the callback is null.
     */
    @Override
    public final String getMainButtonText() {
        return "";
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }
}
