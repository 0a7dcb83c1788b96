/*
 * Stores the selected tutorial page on the fragment and logs one analytics event for each index
 * from 0 to 3, each with its own page event name and a method string in the bundle under the key
 * method. Any other index only updates the stored page. Scroll progress and scroll-state changes
 * are ignored.
 */
package common;

import com.jaldara.revamp.GlobalClass;

import androidx.viewpager.widget.ViewPager;
import android.os.Bundle;

final class TutorialFragmentPageChangeListener implements ViewPager.OnPageChangeListener {
    private TutorialFragment fragment;

    TutorialFragmentPageChangeListener(TutorialFragment tutorialFragment) {
        this.fragment = tutorialFragment;
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Stored before the checks, so currentPage follows every selection, including ones that
        // log nothing.
        this.fragment.currentPage = i;
        // The branches differ only in the two constants they pick; for example, selecting index 2
        // logs the page-3 event with the page-3 method string.
        if (this.fragment.currentPage == 0) {
            String eventName = AnalyticsEvents.TUTORIAL_PAGE_1;
            String method = AnalyticsEvents.TUTORIAL_PAGE_1_METHOD;
            boolean enabled = AppConfig.debug;
            // Each event gets its own new bundle holding only the method entry.
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        } else if (this.fragment.currentPage == 1) {
            String eventName = AnalyticsEvents.TUTORIAL_PAGE_2;
            String method = AnalyticsEvents.TUTORIAL_PAGE_2_METHOD;
            boolean enabled = AppConfig.debug;
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        } else if (this.fragment.currentPage == 2) {
            String eventName = AnalyticsEvents.TUTORIAL_PAGE_3;
            String method = AnalyticsEvents.TUTORIAL_PAGE_3_METHOD;
            boolean enabled = AppConfig.debug;
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        } else if (this.fragment.currentPage == 3) {
            String eventName = AnalyticsEvents.TUTORIAL_PAGE_4;
            String method = AnalyticsEvents.TUTORIAL_PAGE_4_METHOD;
            boolean enabled = AppConfig.debug;
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
