/*
 * Checks that an item opened from the store's menu carries its detail, and that its size choice,
 * cart total and condiment limit hold. setUp clears OrderUtil's static cart and editing item,
 * because those fields outlive each test. The other order tests share the static helpers. order
 * opens the first item of a menu group through OrderUtil.orderItem and pumps the main looper until
 * the detail screen throws. stoppedIn checks where a thrown stop came from.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.CondimentsFragment;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;

import internal.CartItem;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An item from the menu: its detail from the store, its size, condiments and add-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderItemTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        OrderUtil.selectedItems = new ArrayList<>();
        OrderUtil.editingItem = null;
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /**
     * Looks for a frame whose class name equals screen's binary name, then leaves the answer to
     * AppHost.stoppedAtHiddenString; with no such frame the result is false. A null stop throws
     * NullPointerException rather than returning false.
     */
    public static boolean stoppedIn(java.lang.Throwable stop, Class<?> screen) {
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().equals(screen.getName())) {
                return AppHost.stoppedAtHiddenString(stop);
            }
        }
        return false;
    }

    /** Chooses the store and orders the menu's first drink as the item tap does; returns the detail screen's stop. */
    public static java.lang.Throwable orderLatte(MainActivity activity) throws Exception {
        return order(activity, "G1");
    }

    /** Chooses the store and orders the first item of a menu group as the item tap does; returns the detail screen's stop. */
    public static java.lang.Throwable order(MainActivity activity, String groupId) throws Exception {
        // Keeps the last store with branch code BGC01; if there is none, OrderUtil.storeInfo keeps
        // its old value while the menu is still fetched for BGC01.
        StoreInfoWrapper stores = (StoreInfoWrapper) AppHost.call(callback -> AppHost.api().getStoreList(callback));
        for (com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store : stores.storeInfo.getData()) {
            if ("BGC01".equals(store.getBranchCode())) {
                OrderUtil.storeInfo = store;
            }
        }
        MenuCategoryResult menu = (MenuCategoryResult) AppHost.call(callback -> AppHost.api().fetchOrderMenuCategory("BGC01", callback));
        OrderMenuCategoryResult.OrderMenuCategory category = menu.result.getData();
        // get(0) throws IndexOutOfBoundsException when the group yields no items.
        OrderMenuResult.Item item = OrderUtil.flattenMenuItems(OrderCatListFragment.buildMenus(category, groupId)).get(0);
        OrderUtil.orderItem(item, activity);
        // Each round runs queued main-looper tasks and pending fragment transactions, then sleeps
        // 10 ms so backend replies can arrive, for at most 500 rounds.
        for (int i = 0; i < 500; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                activity.getSupportFragmentManager().executePendingTransactions();
            } catch (RuntimeException stop) {
                // Removing the detail screen at once keeps the next transaction a test runs from
                // starting it again and throwing the same stop.
                for (androidx.fragment.app.Fragment screen : activity.getSupportFragmentManager().getFragments()) {
                    if (screen instanceof OrderItemDetailFragment) {
                        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNowAllowingStateLoss();
                    }
                }
                return stop;
            }
            Thread.sleep(10);
        }
        // Null means no stop came within 500 rounds; stoppedIn would throw on it.
        return null;
    }

    @Test
    public void anItemsOptionsStopAtTheirHiddenTitlesAndTheChosenSizeAndLimitHold() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        assertTrue(stoppedIn(orderLatte(activity), OrderItemDetailFragment.class));
        CartItem latte = OrderUtil.editingItem;
        assertEquals("Caffe Latte", latte.name);
        assertTrue(stoppedIn(AppHost.open(activity, new CondimentsFragment()), CondimentsFragment.class));
        assertTrue(stoppedIn(AppHost.open(activity, new AddInsFragment()), AddInsFragment.class));

        // The size choice, as the size row writes it; the cart then prices the chosen size.
        OrderItemResult.OrderItemDetailResult detail = latte.itemResult.getData();
        for (OrderItemResult.Size size : detail.getSizeList()) {
            // Only sizes of type V end up selected; every other size is cleared, even if the
            // backend sent it selected.
            size.setCustomSelected("V".equals(size.getSizeType()));
        }
        detail.setSizeEdited(true);
        latte.quantity = 2;
        OrderUtil.selectedItems.add(latte);
        // 380 is the total for quantity 2 at the V size, whereas OrderPaymentTest takes two lattes
        // at the default size as 340.
        assertEquals(380.0, OrderUtil.calculateTotalPrice(), 0);

        // The most condiments allowed comes from the app's settings, as the main screen reads them.
        UpdateDataResponse settings = (UpdateDataResponse) AppHost.call(callback -> AppHost.api().getUpdateData(callback));
        // The limit is written to a static field and stays set for later tests in the same JVM.
        OrderUtil.maxCondiments = settings.result.getData().getCondimentMaximumCount();
        assertEquals(5, OrderUtil.maxCondiments);
        ArrayList<OrderItemResult.Option> condiments = detail.getDrinkCondiments();
        condiments.get(0).setCustomSelected(true);
        assertEquals(1, OrderUtil.countSelectedOptions(condiments));
    }
}
