/*
 * Tests the store choice screen against a back end that each test starts and signs in to. setUp
 * clears the static OrderUtil.storeInfo, so the store checked at the end can only have been set by
 * the screen. The first test opens the order tab, then StoreSelectFragment, and polls the main
 * looper until the store list arrives. It checks the map markers and camera, then clicks a row and
 * the choose button. The other two tests call the screen's location callbacks directly, with
 * location turned off and with no last known location.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Order tab, then the store bar's store choice, as the order screens open it (without a "List"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderStoreSelectTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        assertTrue(AppHost.signIn("Passw0rd").success);
        OrderUtil.storeInfo = null;
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void choosingAStoreFromTheBackEndsListSetsTheOrdersStore() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        // The order tab is opened first, as the app does, and its transaction is run at once so it
        // is in place before the store screen opens on top of it.
        OrderUtil.openOrderFragment(activity, false, false, true);
        activity.getSupportFragmentManager().executePendingTransactions();
        StoreSelectFragment screen = new StoreSelectFragment();
        activity.hideOrderBar();
        // A null from AppHost.open means the screen opened without stopping anywhere.
        assertNull(AppHost.open(activity, screen));
        RecyclerView list = screen.getView().findViewById(R.id.rv_list);
        // The stores load asynchronously, so the loop runs the looper for up to 500 rounds of 10
        // ms, about five seconds, and ends as soon as storeList is filled.
        for (int i = 0; i < 500 && screen.storeList == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The stub back end serves three stores, and each gets its own map marker.
        assertEquals(3, screen.storeList.size());
        // The map was ready before the stores came: they are drawn on their arrival, and the map
        // centres on the first available one.
        assertEquals(3, screen.map.getMarkers().size());
        // The first available store becomes the selected one, and the camera centres on its
        // latitude.
        assertEquals(screen.availableStores.get(0), screen.selectedStore);
        assertEquals(screen.selectedStore.getLatitude(), screen.map.getCameraTarget().latitude, 0);
        for (com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store : screen.availableStores) {
            assertTrue(store.isEnableMOP());
        }
        // Measuring and laying out the list makes the RecyclerView bind its rows; without this,
        // findViewHolderForAdapterPosition has no view holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        // This finds the row holding BGC01; the loop has no bound, so if the list lacked that
        // branch it would end in an index error.
        while (!"BGC01".equals(screen.storeList.get(row).getBranchCode())) {
            row++;
        }
        // The row click selects the store, and the choose button then commits it; idling runs the
        // posted work before storeInfo and isOrderEdited are checked.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_bg).performClick();
        screen.getView().findViewById(R.id.tv_choose_store).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BGC01", OrderUtil.storeInfo.getBranchCode());
        assertTrue(OrderUtil.isOrderEdited);
    }

    @Test
    public void withLocationOffTheStoreChoiceOffersTheLocationSettings() {
        MainActivity activity = AppHost.mainActivity();
        StoreSelectFragment screen = new StoreSelectFragment();
        assertNull(AppHost.open(activity, screen));
        // the answer that GlobalClass.reportGpsEnabled gives with the GPS provider off
        new StoreSelectFragmentGpsStatusCallback(screen).onGpsStatus(false);
        // The location dialog is added by a fragment transaction, so pending transactions are run
        // before it is looked up by its "dialog" tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        StoreLocationDialogFragment dialog = (StoreLocationDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // The dialog's right button must start the system location settings screen, which is known
        // here by the intent's action.
        dialog.getView().findViewById(R.id.btn_right).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withNoLastKnownLocationTheMapKeepsItsPlace() {
        // The current latitude is saved so the test can show that a null location leaves it
        // untouched.
        double lat = OrderUtil.currentLat;
        // getLastLocation's answer while the device has no fix yet
        new StoreSelectFragmentLastLocationListener(new StoreSelectFragment()).onSuccess(null);
        assertEquals(lat, OrderUtil.currentLat, 0);
    }
}
