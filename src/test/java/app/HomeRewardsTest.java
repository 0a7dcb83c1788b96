/*
 * Each test runs against a fresh stub back end with the demo member signed in, builds the main
 * screen through AppHost, and opens a screen to check that it stops at a hidden class. The screens
 * cannot finish loading, so each test then makes the client calls itself and asserts on the
 * replies. For benefits, it also shows the pager's first page on its own. AppHost.call idles the
 * main looper until a reply lands, so the calls run strictly one after another.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.MyRewardsResult;
import com.jaldara.revamp.net.result.RewardAllResult;
import com.jaldara.revamp.net.result.RewardHistoryResult;

import java.util.ArrayList;

import o.ApiManager;
import o.BenefitsPagerAdapter;
import o.RewardHistoryResponse;
import o.RewardsHistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rewards: the details and history screens stop at hidden classes; the member's rewards, the
 * new-reward notice and the history come through the app's client. Benefits: the screen stops at a
 * hidden class, and its pager's page lists every benefit the back end serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeRewardsTest {
    @Before
    public void startBackend() throws Exception {
        AppHost.startBackend();
        // Sign-in stores the token in GlobalClass, so the client calls below are made as the
        // signed-in member; a failed sign-in fails every test here.
        assertTrue(AppHost.signIn("Passw0rd").success);
    }

    @After
    public void stopBackend() {
        // Stopping after each test lets the next startBackend begin with fresh state, so the
        // reminder cleared in one test does not carry into another.
        AppHost.stopBackend();
    }

    /** The screen stopped at a hidden class that its own code loads. */
    private static void assertStoppedIn(Class<? extends Fragment> screen, java.lang.Throwable stop) {
        assertTrue(String.valueOf(stop), AppHost.stoppedAtHiddenString(stop));
        // Frame 0 is the hidden-string step itself, so frame 1 must be the screen's own method
        // that called it; a stop thrown from any other class fails here.
        assertEquals(screen.getName(), stop.getStackTrace()[1].getClassName());
    }

    private static ArrayList<MyRewardsResult.MyRewardsObject> myRewards() throws InterruptedException {
        // The reply is cast to MyRewardsResponse, and its message becomes the failure text if the
        // call did not succeed.
        MyRewardsResponse mine = (MyRewardsResponse) AppHost.call(callback -> AppHost.api().getMyRewards(false, callback));
        assertTrue(mine.message, mine.success);
        return mine.result.getData();
    }

    @Test
    public void rewardsShowTheMembersRewardItsNoticeAndHistory() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        assertStoppedIn(RewardsDetailsFragment.class, AppHost.open(activity, new RewardsDetailsFragment()));

        MyRewardsResult.MyRewardsObject reward = myRewards().get(0);
        assertEquals("Welcome drink", reward.getTitle());
        assertEquals("Active", reward.getStatus());
        assertTrue(reward.isShowReminder());
        // Runs a client operation through ApiManager.dispatch with the client and callback as its
        // arguments; only its success is checked, and the next fetch showing the reminder flag
        // turned false is what ties it to the new-reward notice.
        assertTrue(AppHost.call(callback -> ApiManager.dispatch(new Object[]{AppHost.api(), callback}, -1761342249, 1761342257, 0)).success);
        assertFalse(myRewards().get(0).isShowReminder());

        assertStoppedIn(RewardsHistoryFragment.class, AppHost.open(activity, new RewardsHistoryFragment()));
        RewardHistoryResponse history = (RewardHistoryResponse) AppHost.call(callback -> AppHost.api().requestRewardHistory(callback));
        assertTrue(history.message, history.success);
        RewardHistoryResult.RewardHistory entry = history.result.getData().get(0);
        // The history entry must carry the same customer benefit ID as the member's reward, so
        // both replies have to come from the same stub record.
        assertEquals(reward.getCustomerBenefitID(), entry.getCustomerBenefitID());
        assertEquals("Welcome drink", entry.getName());
    }

    @Test
    public void benefitsListEveryBenefitOnTheirPage() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        assertStoppedIn(BenefitsFragment.class, AppHost.open(activity, new BenefitsFragment()));

        RewardsResponse all = (RewardsResponse) AppHost.call(callback -> ApiManager.dispatch(
                new Object[]{AppHost.api(), callback}, -728785839, 728785852, 0));
        assertTrue(all.message, all.success);
        ArrayList<RewardAllResult.RewardAll> benefits = all.result.getData();
        // The stub serves three benefits, and the page below must show one row for each, so both
        // counts are 3.
        assertEquals(3, benefits.size());

        // getItem(0) builds the first page without showing it; open returns null only when adding
        // and idling ran without throwing.
        Fragment page = new BenefitsPagerAdapter(activity.getSupportFragmentManager(), activity, benefits).getItem(0);
        assertNull(AppHost.open(activity, page));
        LinearLayout items = page.getView().findViewById(R.id.ll_benefits_details_item);
        assertEquals(3, items.getChildCount());
        // The third row's text must equal the third benefit's description, which checks that the
        // rows keep the list's order.
        assertEquals(benefits.get(2).getDescription(),
                ((TextView) items.getChildAt(2).findViewById(R.id.tv_item_benefits)).getText().toString());
    }
}
