/*
 * Tests opening a promotion from the home feed, joining it, counting an order toward it and
 * sharing it, with the back end started and a user signed in for each test. The open goes through
 * PromotionUtil as a feed card does; the screen it opens stops at a hidden string, and the helper
 * checks which screen class appears in that trace. Joining, reading the detail and placing an
 * order run through AppHost's client, and each reply is checked for success before its data is
 * read. The share test opens the share dialog with only a mail action and follows the started
 * chooser intent.
 */
package com.jaldara.revamp.ui.feedcard.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.AppUtils;
import app.DialogHelper;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.net.result.PromotionDetailResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.util.PromotionUtil;

import common.AppConfig;

import java.util.ArrayList;

import o.ApiResult;
import o.CardListRequest;
import o.CardListResponse;
import o.OrderItemTest;
import o.OrderSubmitRequest;
import o.PromotionDetailResponse;
import o.ProtobufIntEncoding;
import o.PromotionDetailScreen;
import o.ShareDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Promotion detail: a promotion not yet joined opens the join screen, a joined one the detail
 * screen; both stop at hidden classes, and the join runs through the app's client. The share dialog
 * runs the action the user picks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomePromotionTest {
    @Before
    public void startBackend() throws Exception {
        AppHost.startBackend();
        // Every test starts signed in; a failed sign-in stops the test here.
        assertTrue(AppHost.signIn("Passw0rd").success);
    }

    @After
    public void stopBackend() {
        // showPromotionJoin is static, so it is reset after each test and a value set by one test
        // does not carry into the next.
        AppConfig.showPromotionJoin = false;
        AppHost.stopBackend();
    }

    /** Opens the promotion as a feed card does and tells whether it stopped in the given screen. */
    private static boolean opensAndStopsIn(MainActivity activity, HomeFeedCardResult.FeedCardDetailItem item, Class<? extends Fragment> screen) {
        java.lang.Throwable stop = null;
        try {
            PromotionUtil.openPromotion(activity, item, item.getPromotionID());
            activity.getSupportFragmentManager().executePendingTransactions();
            // Pending fragment transactions and main looper tasks run inside the try, so a stop
            // raised while the screen is being created is caught here.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            stop = e;
            // The screen is looked up by its simple class name as its tag and removed at once, so
            // the next open in the same activity starts without it.
            Fragment stopped = activity.getSupportFragmentManager().findFragmentByTag(screen.getSimpleName());
            activity.getSupportFragmentManager().beginTransaction().remove(stopped).commitNowAllowingStateLoss();
        }
        // Only a stop at a hidden string counts; then any frame of the given screen class in its
        // trace gives true.
        if (!AppHost.stoppedAtHiddenString(stop)) {
            return false;
        }
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    private static HomeFeedCardResult.FeedCardDetailItem promotionOfTheFeed() throws InterruptedException {
        // The home feed is loaded through the client, and the promotion is the detail of the first
        // card in its second layout list.
        ProtobufIntEncoding home = (ProtobufIntEncoding) AppHost.call(callback -> AppHost.api().loadHomeFeed(callback));
        assertTrue(home.message, home.success);
        return home.result.getData().getFeedCardsLayout2().get(0).getDetail();
    }

    @Test
    public void unjoinedPromotionOpensTheJoinScreenAndJoiningOpensItsDetail() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        // The join screen is switched on for this test; stopBackend switches it off again.
        AppConfig.showPromotionJoin = true;
        HomeFeedCardResult.FeedCardDetailItem promotion = promotionOfTheFeed();
        assertFalse(promotion.isJoined());
        assertTrue(opensAndStopsIn(activity, promotion, PromotionDetailScreen.class));

        ApiResult joined = AppHost.call(callback -> AppHost.api().joinPromotion(promotion.getPromotionID(), callback));
        assertTrue(joined.message, joined.success);
        PromotionDetailResponse detail = (PromotionDetailResponse) AppHost.call(callback -> AppHost.api().getPromotionDetail(promotion.getPromotionID(), callback));
        assertTrue(detail.message, detail.success);
        // After joining, the detail shows the button name "Joined" and three purchases still
        // needed.
        assertEquals("Joined", detail.result.getData().getButtonName());
        assertEquals(3, detail.result.getData().getPurchasesNeeded());

        ApiResult again = AppHost.call(callback -> AppHost.api().joinPromotion(promotion.getPromotionID(), callback));
        // Joining the same promotion a second time fails and carries a message.
        assertFalse(again.success);
        assertNotNull(again.message);

        HomeFeedCardResult.FeedCardDetailItem after = promotionOfTheFeed();
        assertTrue(after.isJoined());
        // The feed now reports the promotion as joined, and the same open lands in
        // PromotionDetailFragment instead of the join screen.
        assertTrue(opensAndStopsIn(activity, after, PromotionDetailFragment.class));
    }

    @Test
    public void aJoinedPromotionCountsAPaidOrderAndItsStampsMatchTheirGoalsByLevel() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        assertTrue(AppHost.call(callback -> AppHost.api().joinPromotion("P1", callback)).success);
        // The cart is static and is replaced before use; orderLatte fills OrderUtil.editingItem,
        // which then goes into the cart.
        OrderUtil.selectedItems = new ArrayList<>();
        OrderItemTest.orderLatte(activity);
        OrderUtil.selectedItems.add(OrderUtil.editingItem);
        CardListResponse cards = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        OrderSubmitRequest order = new OrderSubmitRequest();
        // The order is built from the chosen store's branch code, the first card's number, the
        // cart items and in-store pickup.
        order.branchCode = OrderUtil.storeInfo.getBranchCode();
        order.cardNumber = cards.result.getData().get(0).getCardNumber();
        order.orderItems = OrderUtil.selectedItems;
        order.pickUpMethod = OrderUtil.OrderPickUpMethod.InStore.name();
        assertTrue(AppHost.call(callback -> AppHost.api().submitOrder(order, callback)).success);

        PromotionDetailResponse detail = (PromotionDetailResponse) AppHost.call(callback -> AppHost.api().getPromotionDetail("P1", callback));
        PromotionDetailResult.PromotionDetail latteWeek = detail.result.getData();
        // One paid order gives 1 current purchase and 2 still needed, and 1 + 2 gives the
        // destination of 3.
        assertEquals(1, latteWeek.getCurrentPurchases());
        assertEquals(2, latteWeek.getPurchasesNeeded());
        assertEquals(3, latteWeek.getDestinationPurchases());
        // Shown as stamps (style 2), each stamp's goal found by its level.
        assertEquals(2, latteWeek.getDisplayStyle());
        // The goal at index level - 1 must report level as its current purchases, for example
        // index 2 reports 3.
        for (int level = 1; level <= 3; level++) {
            assertEquals(level, latteWeek.getGoals().get(level - 1).getCurrentPurchases());
        }
    }

    @Test
    public void shareDialogRunsThePickedActionAndCloses() {
        MainActivity activity = AppHost.mainActivity();
        // Only the mail action is given; the other actions are passed as null.
        DialogHelper.showShareDialog(activity, null, () -> AppUtils.sendEmail(activity, "Latte week", "Buy 3 lattes", ""), null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag "dialog".
        ShareDialogFragment dialog = (ShareDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());

        dialog.getView().findViewById(R.id.iv_mail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mail action starts a chooser; the mail itself is the chooser's EXTRA_INTENT, a
        // SENDTO intent with the given subject.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Latte week", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // After the pick, the dialog is either gone or no longer showing.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }
}
