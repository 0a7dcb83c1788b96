/*
 * Tests start-up of the application class and of the main screen under Robolectric, with a plain
 * Application as the test application so that GlobalClass is built and attached by hand. The first
 * two tests expect an ArrayIndexOutOfBoundsException whose top frame is common.Reflect, and then
 * check what was already set before it. The snack bar test needs AppHost's back end and the full
 * main screen. The back end is stopped after every test, so one started by a test is not left
 * running when an assertion fails.
 */
package com.jaldara.revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.jaldara.ph.R;

import com.jaldara.revamp.activity.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Start-up through the app's own classes: the application stops at its hidden class, and the
 * main screen builds its four tabs and its home tab stops at a hidden class; its snack bar and strips
 * show only when the code shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartUpTest {

    @After
    public void stopBackend() {
        // Runs after each test, including the tests that never start the back end.
        AppHost.stopBackend();
    }

    @Test
    public void applicationStopsAtTheHiddenClassBeforeItsHandler() {
        GlobalClass application = new GlobalClass();
        // attach is not public, so it is called by reflection; it gives the application a base
        // context, as the system does before onCreate.
        ReflectionHelpers.callInstanceMethod(Application.class, application, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, application::onCreate);
        assertEquals("common.Reflect", stop.getStackTrace()[0].getClassName());
        // The instance is already registered when the stop happens, while handler is still null,
        // so nothing after the stop in onCreate has run.
        assertSame(application, GlobalClass.getInstance());
        assertNull(application.handler);
    }

    @Test
    public void mainActivityShowsFourTabsAndHomeStopsAtItsHiddenClass() {
        // Only create runs here, so the tab count is read from the bottom bar that create built;
        // start is left for assertThrows below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(4, controller.get().bottomNavBar.tabViews.size());
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, controller::start);
        assertEquals("common.Reflect", stop.getStackTrace()[0].getClassName());
        // Frame 1 is the caller of the stopping frame, which ties the stop to the home tab.
        assertEquals("app.HomeFragment", stop.getStackTrace()[1].getClassName());
    }

    @Test
    public void snackBarTextShowsInItsBackgroundForThreeSecondsAndTheStripsOnlyWhenShown() throws Exception {
        AppHost.startBackend();
        MainActivity activity = AppHost.mainActivity();
        View text = activity.findViewById(R.id.tv_snack_bar_msg);
        View connect = activity.findViewById(R.id.tv_connect_card_button);
        // Before anything is shown, the snack bar message, the connect strip and the circle are
        // all hidden.
        assertFalse(text.isShown() || connect.isShown() || activity.findViewById(R.id.iv_circle_front).isShown());

        activity.showSnackBar("Card added");
        assertTrue(text.isShown());
        // Moving the main looper's clock on by three seconds runs the delayed hide, so the message
        // must be gone afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(text.isShown());

        activity.showConnectCard(View.VISIBLE, null);
        assertTrue(connect.isShown());
        // A click on the connect strip hides it again.
        connect.performClick();
        assertFalse(connect.isShown());
    }
}
