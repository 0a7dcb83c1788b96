/*
 * Shows the items of one sub category group for ordering. onCreateView reads the title, the group
 * id, and either an order menu category or drink and food category lists from the arguments as
 * JSON. It then fills the list with MenuAdapter or FeaturedCategoryAdapter and toggles an
 * empty-state view. On later resumes in order mode it refetches the categories for the chosen
 * store, and DataLoadCallback rebuilds the same fields. The flattened items kept in orderItems or
 * menuList feed the search screen opened through OrderListCallback.
 */
package o;

import common.AnalyticsEvents;
import o.TitleBar;
import o.DialogButtonListener;
import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 點餐功能Cat(sub category)區塊列表
 */
public final class OrderCatListFragment extends BaseFragment {
    /**
     * Lets onResume skip the refetch on the first resume, since onCreateView has just built the
     * list from the arguments.
     */
    private boolean firstResume = true;
    private TitleBar topBar;
    private View toolbar;

    RecyclerView recyclerView; // 列表
    private LinearLayoutManager layoutManager;
    MenuAdapter catAdapter; // 不同分類的產品列表，該分類的產品列表
    View nsvView; // 該分類沒有品項時，秀的圖案

    /**
     * Stays empty when the argument is absent; buildMenus and the reload both filter on it.
     */
    String catGroupId = ""; // 該分類的group Id
    /**
     * Every drink and then every food from the category lists; set only when at least one of those
     * lists arrived.
     */
    java.util.ArrayList<com.jaldara.revamp.item.Menu> menuList; // 該分類的產品list
    /**
     * Items flattened from the built menus; OrderListCallback prefers these over menuList when
     * opening search.
     */
    ArrayList<OrderMenuResult.Item> orderItems;
    /**
     * Replaced by DataLoadCallback on each reload, and may become null there.
     */
    OrderMenuCategoryResult.OrderMenuCategory orderMenuCategory;

    private java.util.ArrayList<DrinksResult.DrinkData> drinkCatList;
    private java.util.ArrayList<com.jaldara.revamp.net.result.FoodResult.FoodData> foodCatList;

    public OrderCatListFragment() {
    }

    /**
     * Returns null here and in getMainButtonCallback, so this screen supplies no main button text
     * or callback.
     */
    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to GlobalClass.currentActivity when the fragment is not yet attached; with
        // neither available, no screen name is set.
        Activity activity = getActivity();
        boolean info = AppConfig.debug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Menu_SubCategory", null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_order_cat_list, container, false);
        topBar = inflate.findViewById(R.id.ctb_sign_in);
        toolbar = inflate.findViewById(R.id.tb_top);
        recyclerView = inflate.findViewById(R.id.rv_list);
        nsvView = inflate.findViewById(R.id.nsv_view);
        String string = "";
        // List setup, the adapters and the empty-state toggle all happen only when arguments
        // exist; otherwise the title is empty and the list gets no adapter.
        if (getArguments() != null) {
            string = getArguments().getString("TopBarName", "");
            catGroupId = getArguments().getString("CatGroupId", "");
            String string2 = getArguments().getString("OrderMenuCategory");
            // The branches below test which of these decoded to non-null values, so the arguments
            // decide which adapter is built.
            orderMenuCategory = new Gson().fromJson(string2, OrderMenuCategoryResult.OrderMenuCategory.class);
            drinkCatList = (java.util.ArrayList) new Gson().fromJson(getArguments().getString("DrinkCatList"), new DrinkCatTypeToken(this).getType());
            foodCatList = (java.util.ArrayList) new Gson().fromJson(getArguments().getString("FoodCatList"), new FoodCatTypeToken(this).getType());
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The last-row spacing is the bottom bar height, plus the order bar height in order
            // mode, plus 5; with bars of 56 and 48 pixels that gives 109.
            int bottomSpace = (int) getContext().getResources().getDimension(R.dimen.bottom_bar_height);
            if (GlobalClass.orderMode) {
                bottomSpace += (int) getContext().getResources().getDimension(R.dimen.order_bottom_bar_height);
            }
            recyclerView.addItemDecoration(new GridLastRowDecoration(bottomSpace + 5, 1));
            RecyclerView recyclerView = this.recyclerView;
            MarginDividerDecoration.Builder dividerBuilder = new MarginDividerDecoration.Builder(getActivity());
            dividerBuilder.color(getResources().getColor(R.color.black12));
            recyclerView.addItemDecoration(dividerBuilder.build());
            // The category path builds MenuAdapter from the groups that match catGroupId;
            // orderItemClickListener is already set, because field initializers run in the
            // constructor.
            if (orderMenuCategory != null) {
                ArrayList<com.jaldara.revamp.item.Menu> menus = buildMenus(orderMenuCategory, catGroupId);
                orderItems = OrderUtil.flattenMenuItems(menus);
                catAdapter = new MenuAdapter(getActivity());
                catAdapter.menus = menus;
                catAdapter.listener = orderItemClickListener;
                recyclerView.setAdapter(catAdapter);
                if (menus.size() > 0) {
                    nsvView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    nsvView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
            // Runs after the category path, so when both kinds of argument are present this
            // adapter and its visibility choice replace the earlier ones.
            if (!(drinkCatList == null && foodCatList == null)) {
                menuList = new java.util.ArrayList<>();
                if (drinkCatList != null) {
                    // menuList drives the empty check here and the search screen later; the
                    // adapter itself receives the original drink and food lists.
                    for (int i3 = 0; i3 < drinkCatList.size(); i3++) {
                        menuList.addAll(drinkCatList.get(i3).getDrinks());
                    }
                }
                if (foodCatList != null) {
                    for (int i4 = 0; i4 < foodCatList.size(); i4++) {
                        menuList.addAll(foodCatList.get(i4).getFood());
                    }
                }
                FeaturedCategoryAdapter menuAdapter = new FeaturedCategoryAdapter(getActivity());
                menuAdapter.drinkList = drinkCatList;
                menuAdapter.foodList = foodCatList;
                menuAdapter.itemClickListener = itemClickListener;
                recyclerView.setAdapter(menuAdapter);
                if (menuList.size() > 0) {
                    nsvView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    nsvView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
        View toolbar = this.toolbar;
        BaseActivity activity = (BaseActivity) getActivity();
        OrderListCallback callback = new OrderListCallback(this);
        // The toolbar and top bar are set up by methods that are looked up and invoked reflectively;
        // a failure rethrows its underlying cause.
        try {
            // The arguments match the looked-up signature in order: view, activity, a null string,
            // 0, a null action, a null string, the search icon and the search callback.
            Object[] toolbarArgs = {toolbar, activity, null, 0, null, null, R.drawable.icon_search, callback};
            // The Method is looked up once and stored in the shared Reflect.methodCache under a
            // fixed key, so later views reuse it.
            Object toolbarMethod = Reflect.methodCache.get(227438410);
            if (toolbarMethod == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                toolbarMethod = ((Class) Reflect.loadClass((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 31, 10 - TextUtils.lastIndexOf("", '0', 0),
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15001)))
                        .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                Action.class, String.class, int.class, Action.class);
                Reflect.methodCache.put(227438410, toolbarMethod);
            }
            ((Method) toolbarMethod).invoke(null, toolbarArgs);

            TitleBar topBar = this.topBar;
            // The top bar receives the TopBarName argument, or an empty title when arguments were
            // missing.
            Object[] topBarArgs = {topBar, string};
            // Cached the same way as the toolbar method, under its own key.
            Object topBarMethod = Reflect.methodCache.get(-529524838);
            if (topBarMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                topBarMethod = ((Class) Reflect.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 31,
                        Color.argb(0, 0, 0, 0) + 11, (char) (Drawable.resolveOpacity(0, 0) + 15001)))
                        .getMethod("cancel", TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, topBarMethod);
            }
            ((Method) topBarMethod).invoke(null, topBarArgs);
            return inflate;
        } catch (java.lang.Throwable e) {
            // Reflective calls wrap the exceptions they throw, so the cause is rethrown as is; a
            // failed lookup has no cause and is rethrown itself.
            java.lang.Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Gathers the cats of every drink group and then every food group whose group id equals
     * catGroupId, keeping that order. For groups A and B with catGroupId A, only A's cats are
     * returned, and no match gives an empty list. Both group lists and each group id must be
     * non-null.
     */
    static ArrayList<com.jaldara.revamp.item.Menu> buildMenus(OrderMenuCategoryResult.OrderMenuCategory orderMenuCategory, String catGroupId) {
        ArrayList<com.jaldara.revamp.item.Menu> arrayList = new ArrayList<>();
        ArrayList<OrderMenuCategoryResult.OrderMenuCategoryDrink> drinks = orderMenuCategory.getDrinks();
        ArrayList<OrderMenuCategoryResult.OrderMenuCategoryFood> foods = orderMenuCategory.getFoods();
        for (int i = 0; i < drinks.size(); i++) {
            if (drinks.get(i).getGroupId().equals(catGroupId)) {
                arrayList.addAll(drinks.get(i).getCats());
            }
        }
        for (int i2 = 0; i2 < foods.size(); i2++) {
            if (foods.get(i2).getGroupId().equals(catGroupId)) {
                arrayList.addAll(foods.get(i2).getCats());
            }
        }
        return arrayList;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is consumed once: the order menu opens and the flag clears. The early return
        // also leaves firstResume unchanged.
        if (OrderUtil.backToOrderMenu) {
            OrderMenuFragment orderMenuFragment = new OrderMenuFragment();
            ((MainActivity) getActivity()).addFragment(orderMenuFragment);
            OrderUtil.backToOrderMenu = false;
            return;
        }
        // In order mode the activity's store listeners are replaced: the first opens store
        // selection after hiding the order bar, and the second opens the order menu.
        if (GlobalClass.orderMode) {
            ((MainActivity) getActivity()).setStoreClickListeners(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StoreSelectFragment storeSelectFragment = new StoreSelectFragment();
                    ((MainActivity) getActivity()).hideOrderBar();
                    ((MainActivity) getActivity()).addFragment(storeSelectFragment);
                }
            }, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String name = screenName;
                    boolean debug = AppConfig.debug;
                    ((MainActivity) getActivity()).addFragment(new OrderMenuFragment());
                }
            });
            // Later resumes refetch categories for the selected store's branch code, or an empty
            // code when no store is set; DataLoadCallback hides the loading indicator and
            // refreshes the list. Without a network only an error shows.
            if (!firstResume) {
                if (!NetworkChecker.isConnected(getActivity())) {
                    showError(getString(R.string.no_network_msg));
                } else {
                    String branchCode = OrderUtil.storeInfo != null ? OrderUtil.storeInfo.getBranchCode() : "";
                    showLoading();
                    ApiManager.getInstance(getActivity()).fetchOrderMenuCategory(branchCode, new DataLoadCallback(this));
                }
            }
        }
        // Runs in every mode, so the activity's store background view is shown again whenever this
        // screen resumes past the early return.
        View orderBar = ((MainActivity) getActivity()).mopStoreBg;
        if (orderBar != null) {
            orderBar.setVisibility(View.VISIBLE);
        }
        firstResume = false;
    }

    /**
     * Serves FeaturedCategoryAdapter for the drink and food category lists.
     */
    private OrderItemClickListener itemClickListener = new OrderItemClickListener() {
        @Override
        public final void onSeeAllClick(java.util.ArrayList<com.jaldara.revamp.item.Menu> menus, String pos) {
            // Logs a view_item_list event with the current item list name, then opens the full
            // list for the given position and menus.
            String itemName = AnalyticsEvents.itemListName;
            boolean info = AppConfig.debug;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent("view_item_list", bundle);
            OrderUtil.openDrinkFoodList((MainActivity) getActivity(), pos, menus);
        }

        @Override
        public final void onItemClick(com.jaldara.revamp.item.Menu menu) {
            if (menu instanceof DrinksResult.Drink) {
                DrinksResult.Drink drink = (DrinksResult.Drink) menu;
                String name = screenName;
                drink.getName();
                boolean debug = AppConfig.debug;
            } else if (menu instanceof com.jaldara.revamp.net.result.FoodResult.Food) {
                com.jaldara.revamp.net.result.FoodResult.Food food = (com.jaldara.revamp.net.result.FoodResult.Food) menu;
                String name = screenName;
                food.getName();
                boolean debug = AppConfig.debug;
            }
            // The detail screen receives the item converted by OrderUtil.toMenuInfo, as JSON under
            // DrinkFoodItem.
            Bundle bundle = new Bundle();
            DrinkFoodItem drinkFoodItem = OrderUtil.toMenuInfo(menu);
            Fragment detailFragment = new DrinkFoodDetailFragment();
            Gson gson = new Gson();
            bundle.putString("DrinkFoodItem", gson.toJson(drinkFoodItem));
            detailFragment.setArguments(bundle);
            ((MainActivity) getActivity()).addFragment(detailFragment);
        }
    };

    /**
     * Serves MenuAdapter on the category path: a tap orders the item directly through OrderUtil,
     * and see-all logs the same analytics event before opening the group's item list.
     */
    private OnOrderItemClickListener orderItemClickListener = new OnOrderItemClickListener() {
        @Override
        public final void onItemClick(OrderMenuResult.Item item) {
            OrderUtil.orderItem(item, (MainActivity) getActivity());
        }

        @Override
        public final void onSeeAllClick(java.util.ArrayList<OrderMenuResult.Item> items, String name, String groupId) {
            String itemName = AnalyticsEvents.itemListName;
            boolean info = AppConfig.debug;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent("view_item_list", bundle);
            OrderUtil.openItemList((MainActivity) getActivity(), groupId, items, name);
        }
    };

    /**
     * Rethrows any Throwable without declaring it: the unchecked cast to T is erased, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...) where a statement
     * must end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
