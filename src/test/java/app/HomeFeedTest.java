/*
 * Robolectric tests that run a backend and sign in around each test. They then check the home
 * feed's data, the popup banner's offer and its join, and how a feed row is rebound. Navigation is
 * checked in two steps: stopOf catches the RuntimeException that a click or open ends in, and
 * stoppedIn looks for the expected fragment class in that exception's stack trace.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.HomeFeedCardDashBoardResult;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.net.result.PopUpBannerResult;
import com.jaldara.revamp.ui.feedcard.promotion.PromotionDetailFragment;
import com.jaldara.revamp.util.PromotionUtil;

import common.FeedCardNavigator;

import o.ApiManager;
import o.PopUpBannerResponse;
import o.ProtobufIntEncoding;
import o.FeedCardAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab: the feed (cards and star balance) and the popup banner, each opening the promotion it
 * shows. The home screen and the promotion screen stop at hidden classes; the feed's data comes
 * through the app's client as the screen would have bound it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeFeedTest {
    @Before
    public void startBackend() throws Exception {
        AppHost.startBackend();
        // Sign-in must succeed here, or every test fails before its body runs.
        assertTrue(AppHost.signIn("Passw0rd").success);
    }

    @After
    public void stopBackend() {
        AppHost.stopBackend();
    }

    /** Runs what a click does on the main screen and returns the screen it stopped in, or null. */
    private static java.lang.Throwable stopOf(MainActivity activity, Runnable click) {
        // Pending fragment transactions and queued main-looper tasks run inside the try, so a stop
        // raised by them is caught as well as one from the click itself.
        try {
            click.run();
            activity.getSupportFragmentManager().executePendingTransactions();
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        } catch (RuntimeException stop) {
            return stop;
        }
    }

    private static boolean stoppedIn(java.lang.Throwable stop, Class<? extends Fragment> screen) {
        if (!AppHost.stoppedAtHiddenString(stop)) {
            return false;
        }
        for (StackTraceElement frame : stop.getStackTrace()) {
            // Names are compared exactly, so frames of an inner class such as HomeFragment$1 do
            // not count as the screen.
            if (frame.getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void feedShowsStarsAndCardsAndACardOpensItsPromotion() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        // Opening HomeFragment must end inside HomeFragment itself.
        assertTrue(stoppedIn(AppHost.open(activity, new HomeFragment()), HomeFragment.class));

        // The feed is fetched through the client rather than read from the screen; home.message
        // becomes the failure text if success is false.
        ProtobufIntEncoding home = (ProtobufIntEncoding) AppHost.call(callback -> AppHost.api().loadHomeFeed(callback));
        assertTrue(home.message, home.success);
        HomeFeedCardDashBoardResult.HomeFeedCard feed = home.result.getData();
        // These expected values must match what the started backend serves.
        assertEquals(120, (int) feed.getRewardInfo().getLoyaltyPoints());
        assertEquals(30, (int) feed.getRewardInfo().getRemainLoyaltyPointsForNextReward());
        assertEquals(2, feed.getUnreadMsgCount());
        assertEquals("Welcome drink", feed.getMyReward().get(0).getTitle());
        assertFalse(feed.getFeedCardsLayout1().isEmpty());
        HomeFeedCardResult.FeedCard card = feed.getFeedCardsLayout2().get(0);
        assertEquals("Latte week", card.getTitle());

        // The first card of the second layout must lead to PromotionDetailFragment when clicked.
        assertTrue(stoppedIn(stopOf(activity, () -> FeedCardNavigator.handleCardClick(activity, card)), PromotionDetailFragment.class));
    }

    @Test
    public void popupBannerOffersAnUnjoinedPromotionAndOpensIt() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        // The same dispatch call fetches the banner again after the join, so the join is the only
        // difference between the two results.
        PopUpBannerResponse banner = (PopUpBannerResponse) AppHost.call(callback -> ApiManager.dispatch(
                new Object[]{AppHost.api(), callback}, -1977129010, 1977129021, 0));
        assertTrue(banner.message, banner.success);
        PopUpBannerResult.PopUpBannerData popup = banner.result.getData();
        assertEquals(PromotionUtil.PromotionPopupType.Promotion.toString(), popup.getPromotionType());
        assertEquals("P1", popup.getDetail().getPromotionID());

        assertTrue(stoppedIn(stopOf(activity, () -> PromotionUtil.showPromotionDialog(activity, popup.getDetail(), popup.getPromotionType())),
                PromotionDetailFragment.class));

        // Joining P1 must make the later banner call succeed with a null result.
        assertTrue(AppHost.call(callback -> AppHost.api().joinPromotion("P1", callback)).success);
        PopUpBannerResponse after = (PopUpBannerResponse) AppHost.call(callback -> ApiManager.dispatch(
                new Object[]{AppHost.api(), callback}, -1977129010, 1977129021, 0));
        assertTrue(after.success);
        assertNull(after.result);
    }

    @Test
    public void aReusedFeedRowShowsNoTitleOrButtonOfTheCardItShowedBefore() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        ProtobufIntEncoding home = (ProtobufIntEncoding) AppHost.call(callback -> AppHost.api().loadHomeFeed(callback));
        HomeFeedCardResult.FeedCard latte = home.result.getData().getFeedCardsLayout2().get(0);
        FeedCardAdapter adapter = new FeedCardAdapter(activity);
        adapter.cards.add(latte);
        // FeedCard is an inner class, so an empty instance needs an enclosing HomeFeedCardResult;
        // its fields are left unset.
        adapter.cards.add(new HomeFeedCardResult().new FeedCard());

        // One holder is bound twice, as RecyclerView does when it reuses a row: first with the
        // latte card, then with the empty one.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Latte week", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        adapter.onBindViewHolder(row, 1);
        // Empty strings show that binding the empty card cleared the old title and button text
        // instead of leaving the latte card's.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_button)).getText().toString());
    }
}
