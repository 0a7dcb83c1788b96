/*
 * Exercises the Pay tab's card jobs, each test signing in afresh against a back end started in
 * setUp and stopped in the teardown. Tests open a screen, dialog or sheet and pass what stopped it
 * to assertStop. They then run the job's request through AppHost.call and read the card or credit
 * card lists again to see its effect. idle runs the main looper and returns the first exception it
 * raises, so a screen's stop comes back as a value rather than failing the test. payOnPage posts a
 * card form to the payment page URL the back end returns, which is how credit cards get saved.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.CardActionListener;
import app.DialogHelper;
import app.DialogUtils;
import app.ScanCardPagerAdapter;
import app.TransactionHistoryDetailsFragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;
import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult.CardObject;
import com.jaldara.revamp.net.result.CreditCardListResult.CreditCard;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Pay tab's card jobs, signed in against the stub back end: each screen is opened as the app
 * opens it; where it stops at a hidden-string step, the job's operation runs through the app's own
 * client and callback as the screen would have run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayCardsTest {
    /**
     * The member's starting card; the tests below rely on its balance of 500.
     */
    private static final String CARD = "7000000000000001";
    private MainActivity activity;

    @Before
    public void signIn() throws Exception {
        AppHost.startBackend();
        activity = AppHost.mainActivity();
        assertTrue(AppHost.signIn("Passw0rd").success);
        // Both flags are static, so each test sets them again after signing in.
        GlobalClass.isLoggedIn = true;
        GlobalClass.payEnabled = true;
    }

    @After
    public void stop() {
        AppHost.stopBackend();
    }

    /**
     * The stop must be one AppHost recognises as a hidden-string stop, and some stack frame must
     * belong to the screen; startsWith also matches nested and anonymous classes, whose names
     * begin with the outer class name and a dollar sign.
     */
    private static void assertStop(java.lang.Throwable stop, Class<?> screen) {
        assertTrue(String.valueOf(stop), AppHost.stoppedAtHiddenString(stop));
        boolean inScreen = false;
        for (StackTraceElement element : stop.getStackTrace()) {
            inScreen |= element.getClassName().startsWith(screen.getName());
        }
        assertTrue(screen.getName(), inScreen);
    }

    /** Runs what the main looper holds and returns what stopped it, or null. */
    private static java.lang.Throwable idle() {
        try {
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            return null;
        } catch (RuntimeException | InterruptedException stop) {
            return stop;
        }
    }

    /**
     * A failed card list fails the test here, with the back end's message.
     */
    private static List<CardObject> cards() throws InterruptedException {
        CardListResponse list = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        assertTrue(list.message, list.success);
        return list.result.getData();
    }

    /**
     * Returns null when no card has the number, which lets a test show that a rejected card never
     * joined the list.
     */
    private static CardObject card(String number) throws InterruptedException {
        for (CardObject card : cards()) {
            if (card.getCardNumber().equals(number)) {
                return card;
            }
        }
        return null;
    }

    private static List<CreditCard> creditCards() throws InterruptedException {
        CreditCardListResponse list = (CreditCardListResponse) AppHost.call(callback -> AppHost.api().getCreditCardList(callback));
        assertTrue(list.message, list.success);
        return list.result.getData().getCreditCards();
    }

    /** Fills the payment page's card form as its user does; returns where the page sends the app. */
    public static String payOnPage(String pageUrl, String number) throws Exception {
        // Redirects are not followed, so the 302 and its Location header can be read; the test
        // callers look for success=1 or success=0 in that location.
        HttpURLConnection page = (HttpURLConnection) new URL(pageUrl).openConnection();
        page.setInstanceFollowRedirects(false);
        page.setRequestMethod("POST");
        page.setDoOutput(true);
        try (OutputStream out = page.getOutputStream()) {
            // The expiry and security code are fixed; only the card number decides the outcome.
            out.write(("number=" + number + "&expiry=12/39&cvv=123").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, page.getResponseCode());
        return page.getHeaderField("Location");
    }

    /**
     * Sends the add-card request with the card number and its code, and returns the back end's
     * answer without asserting it, so callers can test both accepted and rejected codes.
     */
    private AddCardResponse addCard(String number, String code) throws InterruptedException {
        AddCardRequest request = new AddCardRequest();
        request.cardNo = number;
        request.cardCode = code;
        return (AddCardResponse) AppHost.call(callback -> AppHost.api().addCard(request, callback));
    }

    @Test
    public void payTabStopsAtTheSavedCardListAndTheCardPageShowsItsBalanceAndBarcodeAndHandsItsButtonsOn() throws Exception {
        // Clicking the second tab opens the Pay tab, which stops at the saved card list inside
        // PayFragment.
        activity.bottomNavBar.tabViews.get(1).performClick();
        assertStop(idle(), PayFragment.class);

        CardObject card = card(CARD);
        List<CardObject> tapped = new java.util.ArrayList<>();
        // Instantiating the adapter's first page with a plain FrameLayout container builds the
        // card page outside the pager; the listener records each card it is handed.
        View page = (View) new ScanCardPagerAdapter(activity, new java.util.ArrayList<>(List.of(card)), new CardActionListener() {
            @Override
            public void onCardSelected(CardObject cardObject) {
                tapped.add(cardObject);
            }

            @Override
            public void onPayClicked(CardObject cardObject) {
                tapped.add(cardObject);
            }

            @Override
            public void onAddCardClicked() {
            }
        }).instantiateItem(new FrameLayout(activity), 0);
        // The balance is shown with the currency sign, two spaces and two decimals.
        assertEquals("\u20b1  500.00", ((TextView) page.findViewById(R.id.tv_balance)).getText().toString());
        page.findViewById(R.id.btn_manage).performClick();
        page.findViewById(R.id.btn_topup).performClick();
        // The manage and top-up buttons must each pass the card on to the listener once, so the
        // list holds the card twice.
        assertEquals(List.of(card, card), tapped);
        ImageView barcode = page.findViewById(R.id.iv_bar_code);
        Bitmap bitmap = ((BitmapDrawable) barcode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The barcode bitmap's pixels are read back and decoded with ZXing's PDF417 reader; the
        // text is "M" followed by the card number.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("M" + CARD, new PDF417Reader().decode(image).getText());
    }

    @Test
    public void addCardStopsAtItsScreenAndTheCardJoinsTheListOnlyWithItsCode() throws Exception {
        assertStop(AppHost.open(activity, new PayAddCardFragment()), PayAddCardFragment.class);

        // A wrong code is refused with a message, and the card stays off the list.
        AddCardResponse wrongCode = addCard("7000000000000002", "00000000");
        assertFalse(wrongCode.success);
        assertEquals("The card code is incorrect.", wrongCode.message);
        assertNull(card("7000000000000002"));

        AddCardResponse added = addCard("7000000000000002", "22222222");
        assertTrue(added.message, added.success);
        // With the right code the card joins the list with a balance of 300.
        assertEquals(300.0, card("7000000000000002").getBalance(), 0);
    }

    private String addCreditCard(String nickname, String number) throws Exception {
        // The back end first returns a payment page URL for the nickname; the card is saved only
        // once that page is posted with an accepted number.
        AddCreditCardResult page = (AddCreditCardResult) AppHost.call(callback -> AppHost.api().addCreditCard(nickname, callback));
        assertTrue(page.message, page.success);
        return payOnPage(page.result.getData().getPaymentUrl(), number);
    }

    @Test
    public void nicknameDialogStopsAtItsFieldCheckAndTheNewCreditCardKeepsItsNickname() throws Exception {
        List<String> names = new java.util.ArrayList<>();
        // The name listener collects each name the dialog confirms, so an empty list later shows
        // that none got through.
        NickNameDialog dialog = DialogHelper.showInputDialog(activity, "Name", "", 80, "Nickname", null, "Cancel", null, "Continue", names::add);
        // Idling lets the dialog show before its views are looked up.
        idle();
        // An empty name goes to the hidden-string field check.
        java.lang.Throwable empty = null;
        try {
            // Pressing Continue with the field empty runs the field check, which stops inside
            // NickNameConfirmClickListener.
            dialog.getDialog().findViewById(R.id.btn_right).performClick();
        } catch (RuntimeException stop) {
            empty = stop;
        }
        assertStop(empty, NickNameConfirmClickListener.class);
        // Each typed letter goes to the hidden-string field check too, so no name reaches the listener.
        java.lang.Throwable typed = null;
        try {
            ((EditText) dialog.getDialog().findViewById(R.id.et_name)).setText("Travel Visa");
        } catch (RuntimeException stop) {
            typed = stop;
        }
        assertStop(typed, InputTextWatcher.class);
        assertTrue(names.isEmpty());

        // The card's payment page shows its title in its top bar and closes from there.
        PaymentDialog page = DialogUtils.showPaymentDialog(activity, "Travel Visa", "about:blank", null);
        assertNull(idle());
        ViewGroup bar = page.getView().findViewById(R.id.tb_top);
        // In the top bar, child 1 is the title text and child 0 is the close control; after the
        // close click and idling, the dialog is no longer added.
        assertEquals(activity.getString(R.string.pay_auto_reload_add_method), ((TextView) bar.getChildAt(1)).getText().toString());
        bar.getChildAt(0).performClick();
        idle();
        assertFalse(page.isAdded());
        // The first card number is accepted, so the redirect carries success=1 and the saved card
        // keeps its nickname.
        assertTrue(addCreditCard("Travel Visa", "4111111111111111").contains("success=1"));
        assertEquals("Travel Visa", creditCards().get(0).getNickname());
    }

    @Test
    public void autoReloadStopsAtItsSheetsAndTurnsOnAndOffForTheCard() throws Exception {
        CardObject card = card(CARD);
        // The turn-off dialog shows without stopping; only its button click stops, inside
        // TurnOffClickListener.
        AutoReloadTurnOffDialog turnOff = DialogHelper.showTurnOffDialog(activity, card);
        assertNull(idle());
        java.lang.Throwable offStop = null;
        try {
            turnOff.getDialog().findViewById(R.id.tv_button).performClick();
        } catch (RuntimeException stop) {
            offStop = stop;
        }
        assertStop(offStop, TurnOffClickListener.class);
        AutoReloadBottomSheet sheet = new AutoReloadBottomSheet();
        sheet.cardObject = card;
        sheet.show(activity.getSupportFragmentManager(), "dialog");
        assertStop(idle(), AutoReloadBottomSheet.class);

        // Auto reload needs a saved credit card, so one is added first and its id is used in the
        // request.
        addCreditCard("Visa", "4111111111111111");
        AutoReloadRequest request = new AutoReloadRequest();
        request.creditCardId = creditCards().get(0).getId();
        request.cardNumber = CARD;
        // The request reloads 300 when the balance reaches a threshold of 300.
        request.reloadAmount = 300;
        request.thresholdAmount = 300;
        ApiResult on = AppHost.call(callback -> AppHost.api().setAutoReload(request, callback));
        assertTrue(on.message, on.success);
        // Reading the card list again shows the flag the back end stored, first on and then off.
        assertTrue(card(CARD).isAutoReload());
        ApiResult off = AppHost.call(callback -> AppHost.api().turnOffAutoReload(CARD, callback));
        assertTrue(off.message, off.success);
        assertFalse(card(CARD).isAutoReload());
    }

    @Test
    public void autoReloadSheetLetsGoOfACreditCardTheMemberRemoved() throws Exception {
        AutoReloadBottomSheet sheet = new AutoReloadBottomSheet();
        sheet.cardObject = card(CARD);
        sheet.show(activity.getSupportFragmentManager(), "dialog");
        assertStop(idle(), AutoReloadBottomSheet.class);
        // Wrapping the list call passes each result to the sheet's CreditCardsCallback before the
        // outer callback, so AppHost.call returns only after the sheet has taken in the list.
        java.util.function.Consumer<ApiCallback> refresh = callback -> AppHost.api().getCreditCardList(result -> {
            new CreditCardsCallback(sheet).onResult(result);
            callback.onResult(result);
        });
        addCreditCard("Visa", "4111111111111111");
        AppHost.call(refresh);
        // With one credit card on the list, the sheet selects it.
        assertEquals("Visa", sheet.selectedCard.getNickname());

        AppHost.call(callback -> AppHost.api().removeCreditCard(sheet.selectedCard.getId(), callback));
        AppHost.call(refresh);
        // After the card is removed and the list refreshed, the sheet holds no verified cards and
        // no selection.
        assertTrue(sheet.fullyVerifiedCards.isEmpty());
        assertNull(sheet.selectedCard);
    }

    @Test
    public void transferStopsAtItsDialogAndMovesTheAmountBetweenTheMembersCards() throws Exception {
        // The second card starts at 300 and the first at 500.
        addCard("7000000000000002", "22222222");
        CardObject from = card(CARD);
        CardObject to = card("7000000000000002");
        DialogHelper.showColorDialog(activity, from, to, 200, null);
        assertStop(idle(), TransferDialogFragment.class);

        TransferRequest request = new TransferRequest();
        request.fromCardNumber = from.getCardNumber();
        request.toCardNumber = to.getCardNumber();
        request.amount = 200;
        // The transfer goes through ApiManager.dispatch with the api, the request and the callback
        // packed into an Object array, together with the same three int arguments used at every
        // transfer call in this class.
        ApiResult moved = AppHost.call(callback -> ApiManager.dispatch(new Object[]{AppHost.api(), request, callback}, -1928892244, 1928892249, 0));
        assertTrue(moved.message, moved.success);
        // After the transfer of 200, the balances are 500 − 200 = 300 on the first card and 300 +
        // 200 = 500 on the second.
        assertEquals(300.0, card(CARD).getBalance(), 0);
        assertEquals(500.0, card("7000000000000002").getBalance(), 0);

        // 1000 is more than the 300 left on the source card, so the transfer is refused with a
        // message.
        request.amount = 1000;
        ApiResult tooMuch = AppHost.call(callback -> ApiManager.dispatch(new Object[]{AppHost.api(), request, callback}, -1928892244, 1928892249, 0));
        assertFalse(tooMuch.success);
        assertEquals("The card balance is not enough.", tooMuch.message);
    }

    @Test
    public void paymentMethodsStopAtTheirScreenAndListTheCardsThePagesSaved() throws Exception {
        assertStop(AppHost.open(activity, new PaymentMethodsFragment()), PaymentMethodsFragment.class);

        // The member starts with no saved credit cards.
        assertTrue(creditCards().isEmpty());
        AddCreditCardResult page = (AddCreditCardResult) AppHost.call(callback -> AppHost.api().addCreditCard("Work", callback));
        assertTrue(page.message, page.success);
        // The first number is refused, the redirect carries success=0 and nothing is saved;
        // posting a second number to the same page URL then saves the card under "Work".
        assertTrue(payOnPage(page.result.getData().getPaymentUrl(), "1234567890123").contains("success=0"));
        assertTrue(creditCards().isEmpty());
        payOnPage(page.result.getData().getPaymentUrl(), "5555555555554444");
        assertEquals("Work", creditCards().get(0).getNickname());
    }

    @Test
    public void aCreditCardNamedWithAPercentSignIsAddedAndItsNameShows() throws Exception {
        PaymentMethodsFragment methods = new PaymentMethodsFragment();
        // The fragment is added and held at CREATED, so it exists without its view while its
        // callback and loading dialog are used.
        activity.getSupportFragmentManager().beginTransaction().add(methods, null).setMaxLifecycle(methods, androidx.lifecycle.Lifecycle.State.CREATED).commitNow();
        methods.cardNickname = "Bills 100%";
        AddCreditCardResult page = (AddCreditCardResult) AppHost.call(callback -> AppHost.api().addCreditCard(methods.cardNickname, callback));
        // Feeding the payment URL result to the screen's callback sets up the loading dialog that
        // the web view client is given below.
        new PaymentMethodsPaymentUrlCallback(methods).onResult(page);
        idle();
        // The page sends the app back once the card is saved, and the dialog reports it.
        String back = payOnPage(page.result.getData().getPaymentUrl(), "4111111111111111");
        // The web view client is handed the page's redirect URL as the finished page, and the
        // snackbar must show the nickname with its percent sign intact.
        new PaymentWebViewClient(methods.loadingDialog).onPageFinished(new android.webkit.WebView(activity), back);
        assertEquals("Credit card Bills 100% added.", activity.snackBarMsg.getText().toString());
    }

    @Test
    public void removingAPaymentCardStopsAtItsDetailAndTheCardLeavesTheList() throws Exception {
        addCreditCard("Old", "4111111111111111");
        assertStop(AppHost.open(activity, new PaymentDetailFragment()), PaymentDetailFragment.class);

        // The id comes from the list, so the removal targets the card added just above.
        String id = creditCards().get(0).getId();
        ApiResult removed = AppHost.call(callback -> AppHost.api().removeCreditCard(id, callback));
        assertTrue(removed.message, removed.success);
        assertTrue(creditCards().isEmpty());
    }

    @Test
    public void passcodeStopsWhereItReadsTheStoredCodeSoNoCodeIsCompared() {
        // The passcode dialog opens in verify mode and stops inside PassCodeDialogFragment, so no
        // code is ever compared.
        DialogHelper.showPassCodeDialog(activity, GlobalClass.PassCodeType.PASS_CODE_VERIFY, null);
        assertStop(idle(), PassCodeDialogFragment.class);
    }

    @Test
    public void historyAndItsDetailStopAtTheirScreensAndTheCardsTransactionsComeBack() throws Exception {
        assertStop(AppHost.open(activity, new PayTransactionHistoryFragment()), PayTransactionHistoryFragment.class);
        assertStop(AppHost.open(activity, new TransactionHistoryDetailsFragment()), TransactionHistoryDetailsFragment.class);

        addCard("7000000000000002", "22222222");
        TransferRequest request = new TransferRequest();
        request.fromCardNumber = CARD;
        request.toCardNumber = "7000000000000002";
        request.amount = 150;
        // A transfer of 150 adds a second entry to the card's history.
        AppHost.call(callback -> ApiManager.dispatch(new Object[]{AppHost.api(), request, callback}, -1928892244, 1928892249, 0));
        TransactionListApiResult history = (TransactionListApiResult) AppHost.call(callback -> AppHost.api().getCardTransactions(CARD, callback));
        assertTrue(history.message, history.success);
        // The history has two entries: the new transfer first, then the card's earlier in-store
        // purchase.
        assertEquals(2, history.result.getData().size());
        assertEquals("Fund Transfer", history.result.getData().get(0).getTxnTypeName());
        assertEquals("7000000000000002", history.result.getData().get(0).getTargetcardNumber());
        assertEquals(150.0, history.result.getData().get(0).getAmount(), 0);

        // The card's earlier purchase in store (a latte and two croissants) opens its details, which
        // stop at their screen's hidden title.
        com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem purchase = history.result.getData().get(1);
        assertEquals(GlobalClass.EReceiptType.IN_STORE_PURCHASE.ordinal(), purchase.getTxnType());
        // The purchase totals 170 for the latte plus 2 × 95 for the croissants, which is 360, over
        // three items.
        assertEquals(170.0 + 2 * 95.0, purchase.getDetail().getTotalAmount(), 0);
        assertEquals(3, purchase.getDetail().getTotalQty());
        PayTransactionHistoryFragment list = new PayTransactionHistoryFragment();
        // The list is held at CREATED so its item click listener can be driven without building
        // the list's view.
        activity.getSupportFragmentManager().beginTransaction().add(list, null).setMaxLifecycle(list, androidx.lifecycle.Lifecycle.State.CREATED).commitNow();
        new PayTransactionHistoryFragmentItemClickListener(list).onItemClick(purchase);
        java.lang.Throwable stop = null;
        try {
            // Running the pending transactions opens the details screen that the click asked for,
            // and that screen stops inside TransactionHistoryDetailsFragment.
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertStop(stop, TransactionHistoryDetailsFragment.class);
    }
}
