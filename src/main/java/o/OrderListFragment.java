/*
 * Shows a two-column grid of menu items for one order category, built from list data passed in the
 * fragment arguments. Taps open the detail, ordering or search screens. onCreateView decodes the
 * arguments with Gson, wires up ItemListAdapter, and sets up the header and title through methods
 * found by reflection. onResume reinstalls the order-mode store listeners and, on every resume
 * after the first, refetches the categories so that OrderListResponseCallback can replace the
 * items. The items, adapter, empty view and list fields are package-visible because that callback
 * and OrderListSubmitAction read and write them.
 */
package o;

import common.BaseActivity;
import o.TitleBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import app.AppUtils;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.item.Menu;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class OrderListFragment extends BaseFragment {
    /**
     * Shared with OrderListResponseCallback, which swaps in new menuItems and notifies the adapter
     * after a refetch.
     */
    ItemListAdapter adapter;
    /**
     * Category picked for this screen; the refetch callback calls equals on it, so it starts empty
     * instead of null.
     */
    String categoryId = "";
    View emptyView;
    /**
     * True until the first onResume finishes, so the category refetch is skipped on first display
     * and runs on later returns.
     */
    private boolean firstLoad = true;
    /**
     * When non-null, these menu items take priority over the drink and food list, and they are
     * what the search action forwards.
     */
    ArrayList<OrderMenuResult.Item> items;
    private StaggeredGridLayoutManager layoutManager;
    ArrayList<Menu> menus;
    RecyclerView recyclerView;
    private TitleBar toolbar;
    private View topBar;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_order_list, container, false);
        this.toolbar = (TitleBar) view.findViewById(R.id.ctb_sign_in);
        this.topBar = view.findViewById(R.id.tb_top);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        this.emptyView = view.findViewById(R.id.nsv_view);
        // Title text for the header; stays empty when no arguments are given.
        String name = "";
        // Without arguments the list is never configured and no adapter is attached; only the
        // header and title setup below runs.
        if (getArguments() != null) {
            name = getArguments().getString("TopBarName", "");
            this.categoryId = getArguments().getString("CatId", "");
            // ItemList and DrinkFoodItemList are JSON strings; a missing key makes getString
            // return null, and Gson returns null for null input, so that list stays null.
            this.items = (ArrayList) new Gson().fromJson(getArguments().getString("ItemList"), new ItemListTypeToken(this).getType());
            this.menus = (ArrayList) getArguments().getSerializable("menuList");
            ArrayList json = (ArrayList) new Gson().fromJson(getArguments().getString("DrinkFoodItemList"), new DrinkFoodItemListTypeToken(this).getType());
            this.recyclerView.setHasFixedSize(true);
            this.layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.adapter = new ItemListAdapter(getActivity());
            ItemListAdapter menuAdapter = this.adapter;
            int buttonPaddingGlobalLr = (int) getContext().getResources().getDimension(R.dimen.button_padding_global_lr);
            int recyclePadding = (int) getContext().getResources().getDimension(R.dimen.recycle_view_padding);
            // Each cell is half of the screen width left after the side padding on both sides and
            // one list padding. With width 1080, padding 32 and list padding 16, that is (1080 -
            // 64 - 16) / 2 = 500.
            menuAdapter.itemSize = (AppUtils.screenWidth - (buttonPaddingGlobalLr << 1) - recyclePadding) / 2;
            // itemListener is a field initialiser, so it already exists when the view is created.
            this.adapter.listener = this.itemListener;
            this.recyclerView.addItemDecoration(new GridSpacingOffsets(getResources().getDimensionPixelSize(R.dimen.recycle_view_padding), false));
            this.recyclerView.addItemDecoration(new app.CardItemDecoration());
            int dimension = (int) getContext().getResources().getDimension(R.dimen.bottom_bar_height);
            if (GlobalClass.orderMode) {
                dimension += (int) getContext().getResources().getDimension(R.dimen.order_bottom_bar_height);
            }
            // The offset given to GridLastRowDecoration is the bottom bar height, plus the order
            // bar height in order mode, plus 5; the 2 matches the grid's column count.
            this.recyclerView.addItemDecoration(new GridLastRowDecoration(dimension + 5, 2));
            this.recyclerView.setAdapter(this.adapter);
            if (this.items != null) {
                this.adapter.menuItems = this.items;
                if (this.items.size() > 0) {
                    // Exactly one of the empty view and
                    // the list is shown.
                    this.emptyView.setVisibility(View.GONE);
                    this.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    this.emptyView.setVisibility(View.VISIBLE);
                    this.recyclerView.setVisibility(View.GONE);
                }
            } else if (json != null) {
                String screenName = this.screenName;
                json.size();
                boolean logEnabled = AppConfig.debug;
                this.adapter.orderItems = json;
                if (json.size() > 0) {
                    this.emptyView.setVisibility(View.GONE);
                    this.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    this.emptyView.setVisibility(View.VISIBLE);
                    this.recyclerView.setVisibility(View.GONE);
                }
            }
            // One notify covers whichever list was set, or refreshes an empty adapter when neither
            // was passed.
            this.adapter.notifyDataSetChanged();
        }
        View topBarView = this.topBar;
        BaseActivity host = (BaseActivity) getActivity();
        // Action handed to the header setup; it opens the search screen with the current items or
        // menus.
        OrderListSubmitAction submitAction = new OrderListSubmitAction(this);
        // The header and title setup methods are resolved by reflection and cached by id
        try {
            // Arguments in the order of the looked-up method's parameters: view, activity, a null
            // string, 0, a null action, a null string, the search icon and the submit action.
            Object[] headerArgs = {topBarView, host, null, 0, null, null, R.drawable.icon_search, submitAction};
            Object headerMethod = Reflect.methodCache.get(227438410);
            // On a cache miss, the class comes from Reflect.loadClass with three values computed
            // from platform calls. The public method with these exact parameter types is then
            // fetched and stored, so later views skip the lookup.
            if (headerMethod == null) {
                float length = PointF.length(0.0F, 0.0F);
                int first = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32;
                int second = KeyEvent.getDeadChar(0, 0) + 11;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                headerMethod = ((Class) Reflect.loadClass(first, second,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15000)))
                        .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                Action.class, String.class, int.class, Action.class);
                Reflect.methodCache.put(227438410, headerMethod);
            }
            ((Method) headerMethod).invoke(null, headerArgs);
            // The title method takes the TitleBar and the name read from the arguments, and it is
            // resolved and cached the same way under its own key.
            TitleBar toolbarView = this.toolbar;
            Object[] titleArgs = {toolbarView, name};
            Object titleMethod = Reflect.methodCache.get(-529524838);
            if (titleMethod == null) {
                int first = 32 - ExpandableListView.getPackedPositionType(0L);
                int second = 11 - Drawable.resolveOpacity(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                titleMethod = ((Class) Reflect.loadClass(first, second,
                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15001)))
                        .getMethod("cancel", TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, titleMethod);
            }
            ((Method) titleMethod).invoke(null, titleArgs);
            // The view is returned only after both setup calls succeed; any failure leaves through
            // the catch instead.
            return view;
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps an exception thrown by the called method in an
            // InvocationTargetException, so its cause is rethrown to surface the real error; a
            // throwable with no cause is rethrown as it is.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Activity currentActivity = getActivity();
        boolean verbose = AppConfig.debug;
        // Before the fragment is attached, getActivity returns null, so the app-wide current
        // activity is used for the analytics screen name; with neither, nothing is reported.
        if (currentActivity == null) {
            currentActivity = GlobalClass.currentActivity;
        }
        if (currentActivity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(currentActivity, "Order_Menu_Category", null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A pending request to go back to the order menu takes precedence. The menu screen is
        // pushed and the flag cleared, and the rest of onResume is skipped, including clearing
        // firstLoad and showing the bottom bar.
        if (OrderUtil.backToOrderMenu) {
            ((MainActivity) getActivity()).addFragment(new OrderMenuFragment());
            OrderUtil.backToOrderMenu = false;
            return;
        }
        // In order mode the store listeners are reinstalled on each resume: the first hides the
        // order bar and opens store selection, and the second opens the order menu.
        if (GlobalClass.orderMode) {
            ((MainActivity) getActivity()).setStoreClickListeners(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StoreSelectFragment orderHelpFragment = new StoreSelectFragment();
                    ((MainActivity) OrderListFragment.this.getActivity()).hideOrderBar();
                    ((MainActivity) OrderListFragment.this.getActivity()).addFragment(orderHelpFragment);
                }
            }, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String screenName = OrderListFragment.this.screenName;
                    boolean logEnabled = AppConfig.debug;
                    ((MainActivity) OrderListFragment.this.getActivity()).addFragment(new OrderMenuFragment());
                }
            });
            // Only later resumes refetch; the first display uses the lists from the arguments.
            if (!this.firstLoad) {
                if (!NetworkChecker.isConnected(getActivity())) {
                    showError(getString(R.string.no_network_msg));
                } else {
                    // Without store info the request is sent with an empty branch code; the
                    // loading indicator shown here is hidden when the callback runs while the
                    // fragment is attached.
                    String branchCode = OrderUtil.storeInfo != null ? OrderUtil.storeInfo.getBranchCode() : "";
                    showLoading();
                    ApiManager.getInstance(getActivity()).fetchOrderMenuCategory(branchCode, new OrderListResponseCallback(this));
                }
            }
        }
        // The host must be a MainActivity; its bottom navigation bar is made visible when it
        // exists.
        View view = ((MainActivity) getActivity()).bottomNavBar;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // Cleared last, so the check above sees true during the first resume.
        this.firstLoad = false;
    }

    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged. Callers
        // infer an unchecked T, and since the call never returns, callers write throw in front of
        // it.
        throw (T) thrown;
    }

    /**
     * Built as a field initialiser so it exists before onCreateView assigns it to the adapter;
     * both clicks assume the host is a MainActivity.
     */
    private ItemListener itemListener = new ItemListener() {
        @Override
        public final void onMenuItemClick(OrderMenuResult.Item item) {
            // Menu items are handed to OrderUtil, together with the main activity, to be ordered.
            OrderUtil.orderItem(item, (MainActivity) OrderListFragment.this.getActivity());
        }

        @Override
        public final void onOrderItemClick(DrinkFoodItem drinkFoodItem) {
            Bundle bundle = new Bundle();
            Fragment drinkFoodDetailFragment = new DrinkFoodDetailFragment();
            // The tapped item reaches the detail screen as JSON under the DrinkFoodItem key,
            // written by a default Gson instance.
            bundle.putString("DrinkFoodItem", new Gson().toJson(drinkFoodItem));
            drinkFoodDetailFragment.setArguments(bundle);
            ((MainActivity) OrderListFragment.this.getActivity()).addFragment(drinkFoodDetailFragment);
        }
    };
}
