/*
 * Tests how the messaging service turns one incoming message into a notification. Each test starts
 * the service with an intent whose extras stand for a push, then reads every notification posted
 * through the shadow notification manager. The first test checks the title, the text and the tap
 * intent, which must open the splash screen and carry the action type, order number and message
 * id. The second test checks that a message with no title falls back to the app's name.
 */
package com.jaldara.revamp.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jaldara.revamp.activity.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Builds the push as a start intent and returns every notification posted in the test's
     * application after it.
     */
    private List<Notification> push(String title, String body) {
        Intent message = new Intent();
        // The title extra is only put when a title is given, so the null case tests a missing
        // twi_title, not an empty one.
        if (title != null) {
            message.putExtra("twi_title", title);
        }
        message.putExtra("twi_body", body);
        message.putExtra("msgID", "m-7");
        message.putExtra("orderNo", "A100");
        message.putExtra("goActionType", "order");
        // The service is created and then started once, with flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushShowsOneNotificationWhoseTapOpensTheAppAtItsTarget() {
        List<Notification> shown = push("Order ready", "Your latte is ready");

        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Order ready", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your latte is ready", notification.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is the one the content PendingIntent wraps; it must target the splash
        // screen and carry the push's three extras unchanged.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("order", tap.getStringExtra("goActionType"));
        assertEquals("A100", tap.getStringExtra("orderNo"));
        assertEquals("m-7", tap.getStringExtra("msgID"));
    }

    @Test
    public void pushWithoutTitleShowsItsBodyUnderTheAppName() {
        List<Notification> shown = push(null, "Double points today");

        assertEquals(1, shown.size());
        Context context = RuntimeEnvironment.getApplication();
        // With no twi_title extra, the title is the app_name string and the body is still the
        // text.
        assertEquals(context.getString(com.jaldara.ph.R.string.app_name), shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Double points today", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
