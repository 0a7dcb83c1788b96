/*
 * Drives PushNotificationService under Robolectric with one message Intent, then reads what the
 * shadow NotificationManager recorded and the Intent saved in the notification's tap
 * PendingIntent. Token handling is checked only as far as the call ending in an
 * ArrayIndexOutOfBoundsException that AppHost.stoppedAtHiddenString accepts, first for the
 * service's onNewToken and then for MyFirebaseInstanceIDService.onTokenRefresh.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.SplashActivity;
import com.jaldara.revamp.firebase.MyFirebaseInstanceIDService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The messaging service of the plain "title"/"body" payload: a message shows one notification
 * whose tap opens the app at the message's target; a new push token is handed on through a
 * hidden step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationServiceTest {

    @Test
    public void messageShowsANotificationThatOpensTheAppAtItsTargetAndANewTokenStopsAtItsHiddenStep() {
        Intent message = new Intent();
        message.putExtra("title", "Reward earned");
        message.putExtra("body", "You have a free drink");
        message.putExtra("msgID", "m-9");
        message.putExtra("goActionType", "reward");
        // create() runs the service's onCreate; startCommand(0, 1) then hands the message Intent
        // to onStartCommand with flags 0 and start id 1, which is the only way these extras reach
        // the service in this test.
        ServiceController<PushNotificationService> service = Robolectric.buildService(PushNotificationService.class, message).create();
        service.startCommand(0, 1);

        Context context = RuntimeEnvironment.getApplication();
        // Exactly one notification must be posted for the message, so a second posting for the
        // same message would fail the size check.
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Reward earned", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You have a free drink", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent unwraps the PendingIntent, so these checks cover the screen the tap opens
        // and show that goActionType and msgID are carried over from the message extras.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("reward", tap.getStringExtra("goActionType"));
        assertEquals("m-9", tap.getStringExtra("msgID"));

        // assertThrows hands back the exception so that its stack can be checked; any other
        // exception type, or no exception, fails the test here.
        assertTrue(AppHost.stoppedAtHiddenString(assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> service.get().onNewToken("fcm-token-1"))));
        // The registered token service hands its refreshed token on through a hidden step too.
        MyFirebaseInstanceIDService tokens = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        assertTrue(AppHost.stoppedAtHiddenString(assertThrows(ArrayIndexOutOfBoundsException.class, tokens::onTokenRefresh)));
    }
}
