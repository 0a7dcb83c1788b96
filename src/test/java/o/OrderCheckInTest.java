/*
 * Checks that MainActivity.checkIn, given a request with a pickup-point entry and a URL as its
 * label, opens the payment web-view screen. That screen stops during setup. The stop is caught
 * either from the call itself or from the pending transactions, and it must include a
 * PaymentWebviewFragment frame.
 */
package o;

import static org.junit.Assert.assertTrue;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The order check-in opens its web page, whose top bar is set up through a hidden step, where the
 * page stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderCheckInTest {

    @Test
    public void checkInOpensTheCheckInPageThatStopsAtItsHiddenTopBar() {
        MainActivity activity = AppHost.mainActivity();
        CheckInRequest request = new CheckInRequest();
        request.entry = new PickupPointSelection();
        request.label = "https://example.com/checkin";
        java.lang.Throwable stop = null;
        try {
            activity.checkIn(request);
            // Runs the pending transaction now, so the screen's setup and its stop happen inside
            // this try.
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(AppHost.stoppedAtHiddenString(stop));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(PaymentWebviewFragment.class.getName())));
    }
}
