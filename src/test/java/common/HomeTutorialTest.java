/*
 * Checks that adding the tutorial fragment to the main activity builds a pager of four pages even
 * though its resume step throws. Each test starts AppHost's back end before it runs and stops it
 * afterwards.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tutorial: opened on the home screen as its first bind opens it, it builds its pages and then
 * stops at a hidden class as it resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeTutorialTest {
    @Before
    public void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void stopBackend() {
        AppHost.stopBackend();
    }

    @Test
    public void tutorialBuildsItsFourPagesAndStopsAsItResumes() {
        MainActivity activity = AppHost.mainActivity();
        TutorialFragment tutorial = new TutorialFragment();
        Throwable stop = null;
        try {
            activity.addFragment(tutorial);
            activity.getSupportFragmentManager().executePendingTransactions();
            // Draining the main looper runs the posted work, so the fragment reaches resume inside
            // the try.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(AppHost.stoppedAtHiddenString(stop));
        // Frame 0 is the method that throws, and frame 1 is its caller, which must be
        // TutorialFragment.onResume.
        assertEquals(TutorialFragment.class.getName(), stop.getStackTrace()[1].getClassName());
        assertEquals("onResume", stop.getStackTrace()[1].getMethodName());

        // The view exists although resume threw, because the view was built before resume ran, so
        // the pager and its adapter can still be read.
        ViewPager pages = tutorial.getView().findViewById(R.id.vp_tutorial);
        assertEquals(4, pages.getAdapter().getCount());
    }
}
