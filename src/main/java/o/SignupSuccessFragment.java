/*
 * A three-page onboarding screen. onCreateView builds one OnboardingPage per title and description
 * resource pair, shows the pages in a ViewPager with a CircleIndicator, and reports the screen to
 * analytics. The main button logs an analytics event for the current page. It then either advances
 * the pager or, on the last page, asks MainActivity to finish onboarding. The lifecycle methods
 * toggle the base layout's fitting of system windows and a static cancel flag on a class loaded at
 * runtime: the flag is cleared on resume and set on destroy.
 */
package o;

import common.BaseActivity;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import me.relex.circleindicator.CircleIndicator;
import androidx.viewpager.widget.ViewPager;
import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jaldara.revamp.activity.MainActivity;

public class SignupSuccessFragment extends BaseFragment {
    private View tutorialLayout;
    private ViewPager viewPager;
    private CircleIndicator indicator;
    /**
     * This is the index of the shown page. PageListener updates it on swipes and the button
     * callback updates it on clicks; it decides which analytics method is logged and when
     * onboarding finishes.
     */
    int currentPage = 0;
    /**
     * This must be no longer than descResIds, because onCreateView indexes both arrays with the
     * same counter; its length also marks the last page for the button callback.
     */
    public int[] titleResIds = new int[]{
            com.jaldara.ph.R.string.signup_success_title1,
            com.jaldara.ph.R.string.signup_success_title2,
            com.jaldara.ph.R.string.signup_success_title3,
    };

    private int[] descResIds = new int[]{
            com.jaldara.ph.R.string.signup_success_desc1,
            com.jaldara.ph.R.string.signup_success_desc2,
            com.jaldara.ph.R.string.signup_success_desc3,
    };

    /**
     * Filled in onCreateView and read by PageListener to detect the last page; it is null until
     * the view is created.
     */
    java.util.ArrayList<OnboardingPage> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.jaldara.ph.R.layout.fragment_signup_success, container, false);

        tutorialLayout = view.findViewById(com.jaldara.ph.R.id.rl_tutorial);
        viewPager = view.findViewById(com.jaldara.ph.R.id.vp_tutorial);
        indicator = view.findViewById(com.jaldara.ph.R.id.ci_indicator);

        items = new OnboardingList(this);
        for (int i = 0; i < titleResIds.length; i++) {
            OnboardingPage item = new OnboardingPage();
            item.title = getString(titleResIds[i]);
            item.description = getString(descResIds[i]);
            items.add(item);
        }

        // The adapter receives the same list that PageListener measures, so both see the same
        // number of pages.
        SuccessTutorialAdapter adapter = new SuccessTutorialAdapter(getContext());
        adapter.pages = items;
        FragmentActivity activity = getActivity();
        boolean debug = AppConfig.debug;
        // Fall back to the last known activity when this fragment is detached.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            // Analytics is skipped only when there is neither an attached activity nor a last
            // known one.
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "success_onboarding", null);
        }

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageListener(this));

        // The indicator is bound after setAdapter, so the pager it attaches to already has its
        // pages.
        indicator.setViewPager(viewPager);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base layout stops fitting system windows while this screen exists, and fits them
        // again in onDestroy.
        setLayoutVisible(false);
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Sets the static "cancel" flag of a class resolved at runtime.
            ((Class) Reflect.loadClass(
                    32 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    11 - Drawable.resolveOpacity(0, 0),
                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15001))).
                    getField("cancel").
                    setBoolean(null, true);
            // This restores the fitting that onCreate turned off, but only when the reflective
            // write succeeds, since any throwable jumps to the catch block.
            setLayoutVisible(true);
        } catch (java.lang.Throwable thrown) {
            // Any throwable, checked or not, including reflection failures, reaches the caller
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getMainButtonText() {
        // This is the initial label; PageListener switches it to the go text on the last page.
        return getString(com.jaldara.ph.R.string.btn_continue);
    }

    @Override
    final public MainButtonCallback getMainButtonCallback() {
        final SignupSuccessFragment fragment = this;
        return new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                String name = fragment.screenName;
                int position = fragment.currentPage;
                boolean verbose = AppConfig.debug;
                boolean debug;
                String eventName;
                String methodValue;
                // Pages 0, 1 and 2 each log the same event name with a different method value in
                // the bundle; any other index logs nothing.
                if (fragment.currentPage == 0) {
                    eventName = AnalyticsEvents.EVENT_NAME;
                    methodValue = AnalyticsEvents.METHOD_A;
                    debug = AppConfig.debug;
                    Bundle bundle = new Bundle();
                    bundle.putString("method", methodValue);
                    GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                } else if (fragment.currentPage == 1) {
                    eventName = AnalyticsEvents.EVENT_NAME;
                    methodValue = AnalyticsEvents.METHOD_B;
                    debug = AppConfig.debug;
                    Bundle bundle = new Bundle();
                    bundle.putString("method", methodValue);
                    GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                } else if (fragment.currentPage == 2) {
                    eventName = AnalyticsEvents.EVENT_NAME;
                    methodValue = AnalyticsEvents.METHOD_C;
                    debug = AppConfig.debug;
                    Bundle data = new Bundle();
                    data.putString("method", methodValue);
                    GlobalClass.getInstance().analytics.logEvent(eventName, data);
                }
                // With three titles, page 2 or higher navigates with finishOnboarding set, while
                // pages 0 and 1 advance by one; the activity must be a MainActivity.
                if (fragment.currentPage >= fragment.titleResIds.length - 1) {
                    NavigationSettings settings = new NavigationSettings();
                    settings.finishOnboarding = true;
                    ((MainActivity) fragment.getActivity()).navigate(settings);
                } else {
                    SignupSuccessFragment current = fragment;
                    // currentPage is incremented before setCurrentItem, and
                    // PageListener.onPageSelected then stores the same value again.
                    current.currentPage = current.currentPage + 1;
                    fragment.viewPager.setCurrentItem(fragment.currentPage);
                }
            }
        };
    }

    @Override
    public void onResume() {
        // The host must be a BaseActivity. Its done listener is replaced with one that does
        // nothing while this screen is resumed.
        try {
            super.onResume();
            float f = ViewConfiguration.getScrollFriction();
            // Clears the static "cancel" flag of a class resolved at runtime.
            ((Class) Reflect.loadClass(
                    33 - (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1)),
                    11 - TextUtils.indexOf("", ""),
                    (char) (Color.blue(0) + 15001))).
                    getField("cancel").
                    setBoolean(null, false);
            final SignupSuccessFragment fragment = this;
            ((BaseActivity) getActivity()).doneListener = new OnDoneListener() {
                @Override
                public final void onDone() {

                }
            };
        } catch (java.lang.Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the declared
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
