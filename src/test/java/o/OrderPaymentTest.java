/*
 * Drives OrderPaymentFragment against the test backend. setUp clears the static cart, pickup
 * method, tutorial flag, the sheet's lastSubmitTime and DialogHelper's dialog list, then puts two
 * lattes in the cart. open() shows the sheet and returns it after its first stop. The tests then
 * set its payment fields directly and run submitPayment or SubmitClickListener. The helpers catch
 * the stops the sheet throws as the looper and transactions run. idleUntil and takeOff fail on any
 * exception that AppHost.stoppedAtHiddenString does not accept. Card balances read back from the
 * backend show whether a charge happened.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.DialogHelper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.util.OrderUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The second order payment sheet. Nothing in the app opens it; it is shown here as the app shows its
 * sheets, stops at its hidden card list, and its own submit, callbacks and rules are run from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderPaymentTest {
    private MainActivity activity;
    /**
     * Static so idleUntil can record into it; each idleUntil call resets it first.
     */
    private static java.lang.Throwable lastStop;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        OrderUtil.selectedItems = new ArrayList<>();
        OrderUtil.pickUpMethod = OrderUtil.OrderPickUpMethod.InStore;
        OrderUtil.isTutorialShowing = false;
        // A nonzero lastSubmitTime from an earlier test's failed submit would block the next
        // submit for a minute, as the third test relies on; zeroing it makes every test start
        // unblocked.
        ReflectionHelpers.setStaticField(OrderPaymentFragment.class, "lastSubmitTime", 0L);
        // A fresh dialog list keeps dialogs recorded by an earlier test from changing how this
        // test's messages appear.
        ReflectionHelpers.setStaticField(DialogHelper.class, "dialogs", new ArrayList<>());
        activity = AppHost.mainActivity();
        OrderItemTest.orderLatte(activity);
        OrderUtil.editingItem.quantity = 2;
        OrderUtil.selectedItems.add(OrderUtil.editingItem);
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /** Shows the sheet for the cart's total (2 lattes, 340) as the app shows its sheets; returns it stopped. */
    private OrderPaymentFragment open() {
        OrderPaymentFragment screen = new OrderPaymentFragment();
        // Set directly because the sheet stops before it would compute its amount.
        screen.requiredAmount = 340;
        java.lang.Throwable stop = null;
        try {
            screen.show(activity.getSupportFragmentManager(), "payment");
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(String.valueOf(stop), OrderItemTest.stoppedIn(stop, OrderPaymentFragment.class));
        return screen;
    }

    /** Runs the main looper until done; a hidden-string stop on the way is kept in lastStop. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        lastStop = null;
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                // Each round advances the main looper by 10 ms of virtual time and then sleeps 10
                // ms of real time for backend replies, for at most 500 rounds; a stop from the
                // sheet is allowed and recorded, while any other exception fails at once.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            } catch (RuntimeException again) {
                assertTrue(String.valueOf(again), AppHost.stoppedAtHiddenString(again));
                lastStop = again;
            }
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Unlike OrderItemTest.stoppedIn, this matches by method name in any class of package o, and
     * checks the stop kind before scanning frames.
     */
    private static boolean stoppedIn(java.lang.Throwable stop, String method) {
        if (!AppHost.stoppedAtHiddenString(stop)) {
            return false;
        }
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getMethodName().equals(method) && frame.getClassName().startsWith("o.")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the exception thrown by the step or by the idle that follows, or null when neither
     * throws.
     */
    private static java.lang.Throwable call(Runnable step) {
        try {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException stop) {
            return stop;
        }
        return null;
    }

    private static java.lang.Throwable click(View.OnClickListener listener) {
        // The listeners are called with a null view, so they must not read the clicked view.
        return call(() -> listener.onClick(null));
    }

    private java.util.List<OrderPaymentBottomSheet> sheets() {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderPaymentBottomSheet).map(f -> (OrderPaymentBottomSheet) f).collect(Collectors.toList());
    }

    private java.util.List<MessageDialog> messages() {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageDialog).map(f -> (MessageDialog) f).collect(Collectors.toList());
    }

    /**
     * Always the first card of the list; its balance starts at 500 in these tests, which the
     * charge checks below rely on.
     */
    private static CardListResult.CardObject card() throws InterruptedException {
        CardListResponse cards = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        return cards.result.getData().get(0);
    }

    /** Takes the stopped sheets off (each stops again whenever a transaction runs) and looks for the pickup screen. */
    private void assertPickupShown() {
        // Each removal can make the sheet stop again, so takeOff tries up to five times; what
        // remains after that makes the next checks fail.
        takeOff(f -> f instanceof OrderPaymentFragment || f instanceof WebDialog);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PickupTutorialFragment));
    }

    private void takeOff(java.util.function.Predicate<Fragment> which) {
        // Repeats while any matching fragment is still attached; a stop during a commit is
        // accepted, and the next round removes what is left.
        for (int i = 0; i < 5 && activity.getSupportFragmentManager().getFragments().stream().anyMatch(which); i++) {
            FragmentTransaction off = activity.getSupportFragmentManager().beginTransaction();
            activity.getSupportFragmentManager().getFragments().stream().filter(which).forEach(off::remove);
            try {
                off.commitNowAllowingStateLoss();
            } catch (RuntimeException again) {
                assertTrue(String.valueOf(again), AppHost.stoppedAtHiddenString(again));
            }
        }
    }

    @Test
    public void sheetStopsAtItsHiddenCardListAndItsCardSubmitChargesTheCardAndShowsPickup() throws Exception {
        OrderPaymentFragment screen = open();
        screen.paymentMethodType = GlobalClass.PaymentMethodType.StarbucksCard;
        screen.selectedCard = card();

        // false is passed as in the sheet's own submit path; the pickup screen shows only once the
        // charge reply is handled, which sets OrderUtil.isTutorialShowing.
        screen.submitPayment(false);
        idleUntil(() -> OrderUtil.isTutorialShowing);
        assertPickupShown();
        // The card is charged the required amount once: 500 less 340 leaves 160.
        assertEquals(500.0 - 340.0, card().getBalance(), 0.001);
    }

    @Test
    public void submitConfirmsACoveredOrderAndSendsAShortCardThatAReloadCoversToTheReloadSheet() throws Exception {
        OrderPaymentFragment screen = open();
        SubmitClickListener submit = new SubmitClickListener(screen);
        // No payment method is chosen yet, so the click opens no sheet and throws nothing.
        submit.onClick(null);
        assertTrue(sheets().isEmpty());

        // a covered order goes to the passcode check, a hidden-string step
        screen.paymentMethodType = GlobalClass.PaymentMethodType.StarbucksCard;
        screen.selectedCard = card();
        // With the card's 500 covering 340, the click goes on to the confirm step and stops inside
        // showPaymentConfirm.
        assertTrue(stoppedIn(click(submit), "showPaymentConfirm"));

        // 500 on the card and a reload of 300 cover 700: the reload sheet opens for them
        screen.requiredAmount = 700;
        screen.selectedAmount = 300;
        assertTrue(AppHost.stoppedAtHiddenString(click(submit)));
        OrderPaymentBottomSheet sheet = sheets().get(0);
        // The sheet carries the reload of 300 and the full required 700, and it gives its
        // dismissal back to the submit callback.
        assertEquals(OrderUtil.OrderPaymentStatus.Reload, sheet.paymentStatus);
        assertEquals(300, sheet.amount);
        assertEquals(700, sheet.total, 0);
        assertTrue(sheet.dismissListener instanceof SubmitCallback);
        takeOff(f -> f == sheet);

        // 800 short of 900 marks the amount field (hidden) and opens nothing
        screen.requiredAmount = 900;
        java.lang.Throwable shortStop = click(submit);
        // The stop comes from onClick itself, marking the amount field, and the confirm step is
        // never reached.
        assertTrue(stoppedIn(shortStop, "onClick"));
        assertFalse(stoppedIn(shortStop, "showPaymentConfirm"));
        assertTrue(sheets().isEmpty());
    }

    @Test
    public void aSubmitThatFailsBlocksTheNextForAMinute() throws Exception {
        OrderPaymentFragment screen = open();
        screen.paymentMethodType = GlobalClass.PaymentMethodType.StarbucksCard;
        screen.selectedCard = card();
        // With the backend down, the first submit fails, the loading view hides and one message
        // appears.
        AppHost.stopBackend();
        screen.submitPayment(false);
        idleUntil(() -> screen.loadingBase.getVisibility() == View.GONE && messages().size() == 1);

        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        // The retry falls within the minute after the failure, so the sheet shows the try-again
        // message and sends nothing.
        screen.submitPayment(false);
        idleUntil(() -> messages().size() == 2);
        assertEquals(activity.getString(R.string.order_item_confirm_try_agian), messages().get(1).message);
        assertEquals(View.GONE, screen.loadingBase.getVisibility());
        // The extra wait and idle give any late charge time to land; the unchanged 500 shows none
        // was made.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500.0, card().getBalance(), 0);
    }

    @Test
    public void eachCreditCardListAnswerListsAVerifiedCreditCardOnce() throws Exception {
        OrderPaymentFragment screen = open();
        AddCreditCardResult page = (AddCreditCardResult) AppHost.call(callback -> AppHost.api().addCreditCard("Visa", callback));
        PayCardsTest.payOnPage(page.result.getData().getPaymentUrl(), "4111111111111111");
        // the sheet reads the list on each resume
        for (int i = 0; i < 2; i++) {
            // Each call hands the sheet a fresh list answer, as on two resumes; the single
            // verified card must not be listed twice.
            screen.handleCreditCardsResult(AppHost.call(callback -> AppHost.api().getCreditCardList(callback)));
        }
        assertEquals(1, screen.creditCards.size());
    }
}
