/*
 * Each test begins signed in against a fresh stub back end, with the main screen built and the
 * member's cards fetched in signIn. assertStop checks screens that stop at hidden steps by the
 * frames their exception passed through. Each test then goes on with the client calls those
 * screens would make: a reload order, its payment page, the payment and the card's balance. The
 * amount dialog and card picker are driven through their views, with the main looper idled after
 * each step so that queued transactions and clicks take effect.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult.CardObject;

import java.util.ArrayList;
import java.util.List;

import o.AddCardRequest;
import o.ApiManager;
import o.CardDetailResponse;
import o.CardListRequest;
import o.CardListResponse;
import o.CardUtils;
import o.PayCardsTest;
import o.PaymentUrlResult;
import o.ReloadOrderResult;
import o.ReloadRequest;
import o.TransactionRequest;
import o.CardListDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Reload, its card picker and scan-and-pay from the Pay tab's card page, signed in against the stub back end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayReloadTest {
    /**
     * Card number passed to reload orders, the pay popup and the balance lookup; the reload test
     * expects this card to read 1000.0 after a 500 reload.
     */
    private static final String CARD = "7000000000000001";
    private MainActivity activity;
    /**
     * The member's cards as the back end lists them at sign-in; tests take cards.get(0), so the
     * list must not be empty.
     */
    private ArrayList<CardObject> cards;

    @Before
    public void signIn() throws Exception {
        AppHost.startBackend();
        activity = AppHost.mainActivity();
        assertTrue(AppHost.signIn("Passw0rd").success);
        // AppHost.signIn stores only the token and token type, so the logged-in flag is set here
        // by hand.
        GlobalClass.isLoggedIn = true;
        CardListResponse list = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        cards = list.result.getData();
    }

    @After
    public void stop() {
        AppHost.stopBackend();
    }

    /**
     * Any frame whose class name starts with the screen's name counts, so stops inside the
     * screen's inner classes (names like Screen$1) also match, not just a fixed frame.
     */
    private static void assertStop(Throwable stop, Class<?> screen) {
        assertTrue(String.valueOf(stop), AppHost.stoppedAtHiddenString(stop));
        boolean inScreen = false;
        for (StackTraceElement element : stop.getStackTrace()) {
            // The |= keeps the flag once set, so the loop scans every frame without an early exit.
            inScreen |= element.getClassName().startsWith(screen.getName());
        }
        assertTrue(screen.getName(), inScreen);
    }

    /**
     * Creates a reload order for CARD with the given amount through a dispatch call on the client;
     * an amount the server refuses comes back as an unsuccessful reply rather than an exception.
     */
    private static ReloadOrderResult initReload(int amount) throws InterruptedException {
        ReloadRequest request = new ReloadRequest();
        request.cardNumber = CARD;
        request.amount = amount;
        return (ReloadOrderResult) AppHost.call(callback -> ApiManager.dispatch(new Object[]{AppHost.api(), request, callback}, -1558972754, 1558972757, 0));
    }

    @Test
    public void reloadStopsAtItsSheetAndThePaymentPageCreditsTheCard() throws Exception {
        // If nothing throws, stop stays null; stoppedAtHiddenString then returns false for it and
        // assertStop fails.
        Throwable stop = null;
        try {
            DialogHelper.showExtensionsDialog(activity, cards.get(0));
            // Idling runs the queued fragment transaction, which is where the sheet is built and
            // where it stops.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException sheetStop) {
            stop = sheetStop;
        }
        assertStop(stop, ReloadBottomSheet.class);

        ReloadOrderResult order = initReload(500);
        assertTrue(order.message, order.success);
        TransactionRequest transaction = new TransactionRequest();
        // The payment page is requested for the order's transaction ID, so the order must have
        // succeeded first.
        transaction.transactionId = order.result.getData().getTransactionID();
        PaymentUrlResult page = (PaymentUrlResult) AppHost.call(callback -> AppHost.api().requestPaymentUrl(transaction, callback));
        assertTrue(page.message, page.success);
        // payOnPage submits the test card number on the payment page, and the text it returns must
        // carry success=1.
        assertTrue(PayCardsTest.payOnPage(page.result.getData().getPaymentUrl(), "4111111111111111").contains("success=1"));
        CardDetailResponse card = (CardDetailResponse) AppHost.call(callback -> ApiManager.dispatch(
                new Object[]{AppHost.api(), CARD, callback}, -1456138104, 1456138116, 0));
        // With a 500 reload credited, 1000.0 means the card held 500 before; a delta of 0 demands
        // an exact match.
        assertEquals(1000.0, card.result.getData().balance, 0);
    }

    @Test
    public void checkoutSheetOpensTrackedAndStopsAtItsHiddenCardListStep() {
        PaymentMethodItem payment = new PaymentMethodItem();
        payment.type = GlobalClass.PaymentMethodType.CreditCard;
        Throwable stop = null;
        try {
            // Shows the checkout for 500 paid by credit card on the first card, with an empty
            // runnable as the completion action.
            DialogHelper.showStatusDialog(activity, 500, payment, cards.get(0), () -> { });
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException sheetStop) {
            stop = sheetStop;
        }
        assertStop(stop, ReloadBottomSheetDialog.class);
        // The sheet is found under the tag "dialog"; it is still added after its setup stopped,
        // which lets pendingAmount be read.
        ReloadBottomSheetDialog checkout = (ReloadBottomSheetDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(500, checkout.pendingAmount);
        // The charge's reply closes the payment dialogs through DialogHelper's tracked list.
        DialogHelper.dismissDialogs();
        // Idling runs the dismissal's transaction before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checkout.isAdded());
    }

    @Test
    public void reloadAmountBelowTheLeastIsRefusedByTheAmountDialogAndTheServer() throws Exception {
        List<Double> amounts = new ArrayList<>();
        DialogHelper.showCustomAmountDialog(activity, "RELOAD", "PHP", amounts::add);
        shadowOf(Looper.getMainLooper()).idle();
        AmountDialogFragment dialog = (AmountDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        EditText amount = dialog.getDialog().findViewById(R.id.et_custom_amount);
        TextView error = dialog.getDialog().findViewById(R.id.tv_error);
        // 200 is below the dialog's least amount, so the error text shows and nothing reaches the
        // callback.
        amount.setText("200");
        dialog.getDialog().findViewById(R.id.tv_button).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.pay_reload_other_amount_error), error.getText().toString());
        assertTrue(amounts.isEmpty());
        amount.setText("500");
        dialog.getDialog().findViewById(R.id.tv_button).performClick();
        // 500 passes, and the callback receives it exactly once, as 500.0.
        assertEquals(List.of(500.0), amounts);

        // 50 lies outside the server's range of 100 to 10,000, so the order fails with the
        // server's message instead of throwing.
        ReloadOrderResult belowLeast = initReload(50);
        assertFalse(belowLeast.success);
        assertEquals("The reload amount must be between 100 and 10,000.", belowLeast.message);
    }

    @Test
    public void anAmountThatIsNoNumberShowsTheKeypadErrorInsteadOfClosingTheApp() {
        List<Double> amounts = new ArrayList<>();
        DialogHelper.showCustomAmountDialog(activity, "RELOAD", "PHP", amounts::add);
        shadowOf(Looper.getMainLooper()).idle();
        AmountDialogFragment dialog = (AmountDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        TextView error = dialog.getDialog().findViewById(R.id.tv_error);
        ((EditText) dialog.getDialog().findViewById(R.id.et_custom_amount)).setText(".");
        dialog.getDialog().findViewById(R.id.tv_button).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.keypad_error).replace("%s", activity.getString(R.string.custom_amount)), error.getText().toString());
        assertTrue(amounts.isEmpty());
    }

    @Test
    public void scanAndPayPageAndThePayPopupStopAtTheirHiddenSteps() {
        // The card pager's first page must stop inside ScanAndPayFragment when opened.
        Fragment cardPage = new CardPagerAdapter(activity.getSupportFragmentManager(), activity, cards).getItem(0);
        assertStop(AppHost.open(activity, cardPage), ScanAndPayFragment.class);

        PayPopupFragment popup = new PayPopupFragment();
        Bundle arguments = new Bundle();
        arguments.putString("cardNo", CARD);
        popup.setArguments(arguments);
        Throwable stop;
        // The popup's stop can come back from open, or escape as a RuntimeException from taking
        // the stopped popup off; both are checked the same way.
        try {
            stop = AppHost.open(activity, popup);
        } catch (RuntimeException closeStop) {
            stop = closeStop;
        }
        assertStop(stop, PayPopupFragment.class);
    }

    @Test
    public void cardPickerRefreshesTheCardsAndOffersOnlyThoseItWasGiven() throws Exception {
        CardObject active = cards.get(0);
        // A Gson round trip gives a separate object with the same card number, so marking it
        // inactive leaves the active card unchanged.
        CardObject inactive = new Gson().fromJson(new Gson().toJson(active), CardObject.class);
        inactive.setActivate(false);
        ArrayList<CardObject> offered = new ArrayList<>(List.of(inactive, active));
        AddCardRequest second = new AddCardRequest();
        second.cardNo = "7000000000000002";
        second.cardCode = "22222222";
        // Adding a second card makes the back end list two cards, while offered still holds only
        // the first card and its inactive copy.
        assertTrue(AppHost.call(callback -> AppHost.api().addCard(second, callback)).success);
        List<ArrayList<CardObject>> refreshed = new ArrayList<>();
        List<Object> picked = new ArrayList<>();
        // The first callback collects the refreshed list; the second records the picked card's
        // number and index in that order.
        CardUtils.refreshAndDispatch(offered, activity, 0, refreshed::add, (card, index) -> {
            picked.add(card.getCardNumber());
            picked.add(index);
        });
        // Waits up to 500 rounds of 10 ms for the refresh callback, idling the looper so the reply
        // can be delivered.
        for (int i = 0; i < 500 && refreshed.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The callback gets every refreshed card; the picker only those that were offered.
        assertEquals(2, refreshed.get(0).size());
        shadowOf(Looper.getMainLooper()).idle();
        CardListDialog dialog = (CardListDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv_list);
        // Nothing lays the list out in the test, so it is measured and laid out by hand to create
        // its row views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Only one row shows: the inactive copy is left out, and the second card was never
        // offered.
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must report the active card's number with index 0 and close the picker.
        assertEquals(List.of(active.getCardNumber(), 0), picked);
        assertFalse(dialog.isAdded());
    }
}
