/*
 * Pays for a cart of two lattes with the first pay card and follows the flow to the order pop-up.
 * setUp resets the shared OrderUtil cart and flags, signs in and builds the latte through
 * OrderItemTest. The test opens the payment sheet, which stops, then calls submitPayment on it
 * directly and idles the looper until the tutorial flag is set. It then checks the card balance,
 * the order the stub back end recorded and the pop-up shown after the tutorial closes; tearDown
 * clears the pickup fields because OrderUtil's static state outlives the test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.DialogHelper;

import com.google.gson.JsonObject;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/** The reviewed cart paid from a pay card through the payment sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderCheckoutTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        // OrderUtil keeps static state shared across tests, so the cart and its flags are reset
        // before each one.
        OrderUtil.selectedItems = new ArrayList<>();
        OrderUtil.pickUpMethod = OrderUtil.OrderPickUpMethod.InStore;
        OrderUtil.isTutorialShowing = false;
        activity = AppHost.mainActivity();
        OrderItemTest.orderLatte(activity);
        // Two lattes make up the total charged; the test expects that total to be 340.0.
        OrderUtil.editingItem.quantity = 2;
        OrderUtil.selectedItems.add(OrderUtil.editingItem);
    }

    @After
    public void tearDown() {
        OrderUtil.pickUpTime = null;
        OrderUtil.pickUpInfo = null;
        AppHost.stopBackend();
    }

    @Test
    public void payingStopsAtTheSheetsHiddenFieldsAndItsSubmitChargesTheCardAndShowsPickupThenTheOrderPopUp() throws Exception {
        // These values are read back later from the order the stub back end recorded.
        OrderUtil.pickUpTime = "12:30";
        OrderUtil.pickUpInfo = "Red hatchback ABC 123";
        CardListResponse cards = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        CardListResult.CardObject card = cards.result.getData().get(0);
        // The balance is read before paying so the charge can be checked as a difference.
        double before = card.getBalance();
        java.lang.Throwable stop = null;
        try {
            DialogHelper.showPaymentDialog(activity, OrderUtil.calculateTotalPrice(), card, null, OrderUtil.OrderPaymentStatus.OrderOk, 0, null);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(OrderItemTest.stoppedIn(stop, OrderPaymentBottomSheet.class));

        OrderPaymentBottomSheet sheet = (OrderPaymentBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // The sheet found by the dialog tag stopped while it was being built, but its submit can
        // still be called directly.
        sheet.submitPayment(false);
        // Polls up to 500 times, roughly five seconds with the 10 ms sleeps, until
        // OrderUtil.isTutorialShowing becomes true.
        for (int i = 0; i < 500 && !OrderUtil.isTutorialShowing; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException again) {
                // the stopped sheet stops again as the next screen's transaction runs
                assertTrue(AppHost.stoppedAtHiddenString(again));
            }
            Thread.sleep(10);
        }
        // Removes the stopped sheet without state checks so it cannot stop again while the
        // tutorial is looked up.
        activity.getSupportFragmentManager().beginTransaction().remove(sheet).commitNowAllowingStateLoss();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PickupTutorialFragment));
        CardListResponse after = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        // For example, a balance of 500.0 before payment must be 160.0 after it; the small delta
        // absorbs floating-point error.
        assertEquals(before - 340.0, after.result.getData().get(0).getBalance(), 0.001);
        JsonObject order = StubBackend.lastOrder();
        assertEquals("12:30", order.get("pickupTime").getAsString());
        assertEquals("Scheduled", order.get("orderMode").getAsString());
        assertEquals("Red hatchback ABC 123", order.get("pickupInfo").getAsString());

        // Closing the tutorial shows the back end's order intro as the order pop-up.
        PickupTutorialFragment tutorial = (PickupTutorialFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PickupTutorialFragment).findFirst().get();
        tutorial.getView().findViewById(com.jaldara.ph.R.id.btn_close).performClick();
        MessageDialog popUp = null;
        // Idles the looper and scans the fragments until a MessageDialog appears, for at most 500
        // rounds.
        for (int i = 0; i < 500 && popUp == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            popUp = (MessageDialog) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MessageDialog).findFirst().orElse(null);
            Thread.sleep(10);
        }
        assertEquals("Your order is on its way", popUp.title);
    }
}
