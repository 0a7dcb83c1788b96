package com.jaldara.revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in by touch on a phone of 360 by 740 dp, from the main screen that the tests begin behind
 * (AppHost): the tabs, the Order tab's menu, the Stores tab with its filter dialog, rows, info buttons and
 * search bar. On each screen every control that the code listens to shows with a size, lies inside the
 * window and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class, qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest {

    @After
    public void stopBackend() {
        AppHost.stopBackend();
    }

    @Test
    public void eachControlOnTheWayInShowsInsideTheScreenAndTakesATouch() throws Exception {
        AppHost.startBackend();
        MainActivity activity = AppHost.mainActivity();
        View window = activity.getWindow().getDecorView();
        // The Pay tab stops at its hidden title bar (README "Start"); its tab is still chosen by the touch.
        assertTrue(AppHost.stoppedAtHiddenString(tap(window, activity.bottomNavBar.tabViews.get(1))));
        assertEquals(1, activity.bottomNavBar.selectedPosition);
        tap(window, activity.bottomNavBar.tabViews.get(2));
        assertEquals(2, activity.bottomNavBar.selectedPosition);
        await(window, R.id.ll_header);
        assertControls("Order tab", window);
        tap(window, activity.bottomNavBar.tabViews.get(3));
        assertEquals(3, activity.bottomNavBar.selectedPosition);
        await(window, R.id.ll_content);
        assertControls("Stores tab", window);

        tap(window, window.findViewById(R.id.tv_filter));
        DialogFragment filter = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        View dialog = filter.getDialog().getWindow().getDecorView();
        assertControls("store filter", dialog);
        tap(dialog, dialog.findViewById(R.id.rl_drive));
        assertTrue(dialog.findViewById(R.id.tv_drive_on).isShown());
        tap(dialog, dialog.findViewById(R.id.iv_cancel));

        // A row takes the touch; its info button and the search bar open screens that
        // stop at hidden steps (README "Stores").
        tap(window, window.findViewById(R.id.ll_content));
        assertTrue(AppHost.stoppedAtHiddenString(tap(window, window.findViewById(R.id.iv_info))));
        assertTrue(AppHost.stoppedAtHiddenString(tap(window, window.findViewById(R.id.rl_search))));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** Runs the main looper until the back end's reply has put a view with this id on the screen. */
    private static void await(View window, int id) throws InterruptedException {
        for (int i = 0; i < 500 && window.findViewById(id) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * A finger down and up at the view's centre, through the window as the screen hands touches on;
     * returns what stopped the screen that it opens, or null.
     */
    private static Throwable tap(View window, View target) {
        idle();
        assertReached(window, target);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        try {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            idle();
            return null;
        } catch (RuntimeException stop) {
            return stop;
        }
    }

    /** The view shows with a size inside the window, and a finger at its centre presses it. */
    private static void assertReached(View window, View control) {
        String fault = fault(window, control);
        assertTrue(fault, fault == null);
    }

    /** What keeps a finger from the control: no size, a place off the screen or another view over it; null if none. */
    private static String fault(View window, View control) {
        String name = control.getId() > 0 ? control.getResources().getResourceEntryName(control.getId()) : control.toString();
        if (!control.isShown()) {
            return name + " does not show";
        }
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            return name + " is 0 px";
        }
        int[] at = new int[2];
        control.getLocationInWindow(at);
        Rect whole = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        if (!new Rect(0, 0, window.getWidth(), window.getHeight()).contains(whole)) {
            return name + " lies off the screen at " + whole;
        }
        long now = SystemClock.uptimeMillis();
        float x = whole.exactCenterX();
        float y = whole.exactCenterY();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        boolean pressed = control.isPressed();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, x, y, 0));
        return pressed ? null : name + " is not reached by a touch at its centre " + whole;
    }

    /** Every shown control that the code listens to on this screen is reached. */
    private static void assertControls(String screen, View window) {
        idle();
        List<View> controls = new ArrayList<>();
        collect(window, controls);
        List<String> faults = new ArrayList<>();
        for (View control : controls) {
            String fault = fault(window, control);
            if (fault != null) {
                faults.add(fault);
            }
        }
        assertTrue(screen + " shows controls", !controls.isEmpty());
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void collect(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() && view.getId() > 0) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }
}
