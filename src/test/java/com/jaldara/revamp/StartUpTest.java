package com.jaldara.revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import com.jaldara.revamp.activity.MainActivity;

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
 * main screen builds its four tabs and its home tab stops at a hidden class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartUpTest {

    @Test
    public void applicationStopsAtTheHiddenClassBeforeItsHandler() {
        GlobalClass application = new GlobalClass();
        ReflectionHelpers.callInstanceMethod(Application.class, application, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, application::onCreate);
        assertEquals("common.Reflect", stop.getStackTrace()[0].getClassName());
        assertSame(application, GlobalClass.getInstance());
        assertNull(application.handler);
    }

    @Test
    public void mainActivityShowsFourTabsAndHomeStopsAtItsHiddenClass() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(4, controller.get().bottomNavBar.tabViews.size());
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, controller::start);
        assertEquals("common.Reflect", stop.getStackTrace()[0].getClassName());
        assertEquals("app.HomeFragment", stop.getStackTrace()[1].getClassName());
    }
}
