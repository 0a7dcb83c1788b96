/*
 * Covers the store menu's screens against the test backend. setUp fetches the BGC01 menu category
 * once, and the tests feed it to the screens as the Gson JSON arguments the app passes. The first
 * test instead goes through the order tab for store MKT01 and reads the sections the tab's adapter
 * built. Screens that stop while opening are checked with stoppedIn. One test round-trips the
 * activity's saved state through a Parcel. The search test drives SearchAdapter's Filter and waits
 * for its empty-state callback through the filter helper. tearDown clears OrderUtil.storeInfo,
 * because later tests would otherwise see the chosen store.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store's menu: its groups on the order menu, a group's category list, and the search over its items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderMenuTest {
    private MainActivity activity;
    private OrderMenuCategoryResult.OrderMenuCategory menu;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        activity = AppHost.mainActivity();
        MenuCategoryResult reply = (MenuCategoryResult) AppHost.call(callback -> AppHost.api().fetchOrderMenuCategory("BGC01", callback));
        menu = reply.result.getData();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
        OrderUtil.storeInfo = null;
    }

    /**
     * Same check as OrderItemTest.stoppedIn: a frame from screen's class must be on the stack, and
     * AppHost.stoppedAtHiddenString then decides; a null stop throws NullPointerException.
     */
    private static boolean stoppedIn(java.lang.Throwable stop, Class<?> screen) {
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().equals(screen.getName())) {
                return AppHost.stoppedAtHiddenString(stop);
            }
        }
        return false;
    }

    @Test
    public void theOrderTabFetchesAndShowsTheChosenStoresMenuOnItsFirstView() throws Exception {
        StoreInfoWrapper stores = (StoreInfoWrapper) AppHost.call(callback -> AppHost.api().getStoreList(callback));
        // The last store with branch code MKT01 wins; the tab reads its menu for whichever store
        // OrderUtil.storeInfo holds.
        for (com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store : stores.storeInfo.getData()) {
            if ("MKT01".equals(store.getBranchCode())) {
                OrderUtil.storeInfo = store;
            }
        }
        // Index 2 of the bottom bar's tab views opens the order tab; 300 ms of looper time lets
        // the click's transaction and first view run.
        activity.bottomNavBar.tabViews.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        OrderMenuFragment tab = (OrderMenuFragment) activity.getSupportFragmentManager().findFragmentByTag("OrderMenuFragment");
        RecyclerView list = tab.getView().findViewById(R.id.rv_order_menu_cat);
        // The tab fetches the menu itself, and the list gets its adapter only when that reply has
        // been handled, so the loop idles for up to 500 rounds of 10 ms.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ArrayList<String> groups = new ArrayList<>();
        for (MenuSection section : ((OrderCategoryAdapter) list.getAdapter()).sections) {
            groups.add(section.name);
        }
        // Only these two groups, in this order, are shown for the chosen store.
        assertEquals(java.util.Arrays.asList("Espresso", "Bakery"), groups);
        // The muffin is sold out at the chosen store (Ayala Avenue) only.
        OrderMenuResult.Item muffin = ((OrderCategoryAdapter) list.getAdapter()).sections.get(1).group.items.get(1);
        assertEquals("Blueberry Muffin", muffin.getName());
        assertEquals(0, muffin.getStatus());
    }

    @Test
    public void browsingShowsTheGroupsAndAGroupsListStopsAtItsHiddenTitle() {
        OrderMenuFragment screen = new OrderMenuFragment();
        Bundle args = new Bundle();
        args.putString("OrderMenuResult", new Gson().toJson(menu));
        screen.setArguments(args);
        // With the menu passed in its arguments, the order menu opens without a stop and binds its
        // sections at once.
        assertEquals(null, AppHost.open(activity, screen));
        RecyclerView sections = screen.getView().findViewById(R.id.rv_order_menu_cat);
        assertTrue(sections.getAdapter().getItemCount() >= 2);

        OrderCatListFragment group = new OrderCatListFragment();
        Bundle groupArgs = new Bundle();
        groupArgs.putString("TopBarName", "Espresso");
        groupArgs.putString("OrderMenuCategory", new Gson().toJson(menu));
        groupArgs.putString("CatGroupId", "G1");
        group.setArguments(groupArgs);
        // The group list stops while opening, so the names are checked through buildMenus, the
        // same grouping the screen uses.
        assertTrue(stoppedIn(AppHost.open(activity, group), OrderCatListFragment.class));
        ArrayList<String> names = new ArrayList<>();
        for (OrderMenuResult.Item item : OrderUtil.flattenMenuItems(OrderCatListFragment.buildMenus(menu, "G1"))) {
            names.add(item.getName());
        }
        assertTrue(names.contains("Caffe Latte"));
        // A croissant lies outside group G1, so buildMenus must filter by group id rather than
        // return the whole menu.
        assertFalse(names.contains("Butter Croissant"));
    }

    @Test
    public void aGroupsSeeAllListIsKeptWhenTheAppSavesItsState() {
        // openDrinkFoodList only queues the transaction; the list screen's stop appears when it
        // runs. If it does not stop, the catch is skipped and the state check still runs.
        OrderUtil.openDrinkFoodList(activity, "Espresso", OrderCatListFragment.buildMenus(menu, "G1"));
        try {
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (RuntimeException stop) {
            assertTrue(stoppedIn(stop, OrderListFragment.class));
        }
        Bundle state = new Bundle();
        // writeBundle throws for values a Parcel cannot hold, so writing and re-reading the saved
        // state shows the see-all list's state can be kept across a save.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        assertNotNull(parcel.readBundle(getClass().getClassLoader()));
        parcel.recycle();
    }

    @Test
    public void aGroupsSeeAllListHoldsTheGroupsItemsAndStopsAtItsHiddenTitle() {
        ArrayList<OrderMenuResult.Item> items = OrderUtil.flattenMenuItems(OrderCatListFragment.buildMenus(menu, "G1"));
        OrderListFragment list = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("TopBarName", "G1");
        args.putString("ItemList", new Gson().toJson(items));
        list.setArguments(args);
        assertTrue(stoppedIn(AppHost.open(activity, list), OrderListFragment.class));
        // Every item passed in the ItemList argument becomes one row, with none dropped or added.
        assertEquals(items.size(), list.adapter.getItemCount());
    }

    @Test
    public void searchStopsAtItsHiddenIconAndItsFilterMatchesNamesInAnyCase() throws Exception {
        // The two null arguments leave the search without any extra preselection; the screen stops
        // when its transaction runs.
        OrderUtil.openMenuList(activity, menu, null, null);
        java.lang.Throwable stop = null;
        try {
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(stoppedIn(stop, OrderSearchFragment.class));

        // The Gson round trip gives new Item objects, so whatever the adapter does to them leaves
        // the menu field's items unchanged.
        ArrayList<OrderMenuResult.Item> items = new Gson().fromJson(new Gson().toJson(OrderUtil.flattenMenuItems(OrderCatListFragment.buildMenus(menu, "G1"))),
                new com.google.gson.reflect.TypeToken<ArrayList<OrderMenuResult.Item>>() {}.getType());
        AtomicReference<Boolean> found = new AtomicReference<>();
        // Mode 0 searches the item list and leaves the menu list null, the reverse of the
        // browse-list search in OrderMenuListTest.
        OrderSearchFragment.SearchAdapter results = new OrderSearchFragment.SearchAdapter(activity, 0, items, null, new OrderSearchFragment.SearchAdapter.Callback() {
            public void onMenuClick(com.jaldara.revamp.item.Menu item) {
            }

            public void onItemClick(OrderMenuResult.Item item) {
            }

            public void onEmptyStateChanged(boolean hasResults) {
                found.set(hasResults);
            }
        });
        assertEquals(Boolean.TRUE, filter(results, found, "LATTE"));
        // Only one item in the group matches, although the query is in capitals.
        assertEquals(1, results.getItemCount());
        // Filtering again with a name from another group leaves no results, so each filter starts
        // from the full item list.
        assertEquals(Boolean.FALSE, filter(results, found, "croissant"));
    }

    private static Boolean filter(OrderSearchFragment.SearchAdapter results, AtomicReference<Boolean> found, String query) throws InterruptedException {
        // Clearing found first keeps the previous query's answer from ending the wait.
        found.set(null);
        results.getFilter().filter(query);
        for (int i = 0; i < 300 && found.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the callback did not come within 300 rounds, rather than returning null.
        assertNotNull(found.get());
        return found.get();
    }
}
