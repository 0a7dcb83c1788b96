package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A web page opens as the app's links open it (a title and a URL): the page's top bar is set up
 * through a hidden step, where the screen stops; links inside a page stay in its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPagesTest {

    @After
    public void stopBackend() {
        AppHost.stopBackend();
    }

    @Test
    public void webPageStopsAtItsHiddenTopBarAndLinksInAPageLoadInPlace() throws Exception {
        AppHost.startBackend();
        MainActivity activity = AppHost.mainActivity();
        WebViewFragment page = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("title", "Terms");
        args.putString("urlLink", "https://example.com/terms");
        page.setArguments(args);

        java.lang.Throwable stop = AppHost.open(activity, page);

        assertTrue(AppHost.stoppedAtHiddenString(stop));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(WebViewFragment.class.getName())));

        WebView view = new WebView(activity);
        assertTrue(new UrlOverrideClient(page).shouldOverrideUrlLoading(view, "https://example.com/faq"));
        assertEquals("https://example.com/faq", shadowOf(view).getLastLoadedUrl());
    }
}
