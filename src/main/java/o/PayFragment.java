/*
 * Shows the user's cards in a tabbed pager that cannot be swiped, plus a loyalty-points count,
 * while the window is marked secure and set to full brightness. onCreateView inflates the layout
 * and requests customer info to fill the points text. It then fills the pager from a list returned
 * by a reflectively resolved method, and asks the server for a fresh list when a reload is due and
 * the device is online. onPause writes the held list back as JSON. onResume sets the activity's
 * main button after a delay, showing or hiding it by the page that onPageSelected last recorded.
 */
package o;

import java.lang.Throwable;

import app.CustomerInfoResponse;


import common.BaseActivity;

import common.AnalyticsEvents;

import app.AppUtils;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.FontUtil;

import common.MainButtonCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult;
import com.google.android.material.tabs.TabLayout;
import com.jaldara.revamp.view.CustomTextView;
import com.jaldara.revamp.view.NonSwipeableViewPager;

import java.lang.reflect.Method;

import androidx.viewpager.widget.ViewPager;

import app.CardPagerAdapter;
import app.PayPopupFragment;

public final class PayFragment extends BaseFragment {
    /**
     * Static, so every instance shares it: when true, the next onCreateView reloads the card list
     * even if this instance already holds one. onCreateView sets it back to false on each path
     * that returns normally.
     */
    public static boolean reloadPending;
    public static boolean isLoaded;
    /**
     * Returned by getMainButtonCallback and also handed to the activity in onResume. A click opens
     * PayPopupFragment on the host MainActivity and logs the pay event with the pay method under
     * the "method" key.
     */
    public MainButtonCallback clickHandler;
    private CardPagerAdapter pagerAdapter;
    private NonSwipeableViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Index of the last page selected in the pager, starting at 0; the delayed runnable in
     * onResume reads it to decide whether the main button is shown.
     */
    private int currentPage;
    /**
     * Lives on the fragment, so it survives view re-creation; onCreateView skips the server
     * request when it is set and no reload is pending, and onPause serializes it to JSON when it
     * is non-null.
     */
    java.util.ArrayList<CardListResult.CardObject> cardList = null;
    /**
     * Shows the loyalty points as a whole number once the customer-info request succeeds.
     */
    CustomTextView pointsText;

    public PayFragment() {
        clickHandler = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                // The host activity must be a MainActivity; any other host makes the cast below
                // throw ClassCastException.
                PayPopupFragment paymentScreen = new PayPopupFragment();
                ((MainActivity) PayFragment.this.getActivity()).addFragment(paymentScreen);
                String eventName = AnalyticsEvents.payEvent;
                String method = AnalyticsEvents.payMethod;
                boolean analyticsLog = AppConfig.trackDebug;
                final Bundle bundle = new Bundle();
                bundle.putString("method", method);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                final String str = PayFragment.this.screenName;
                boolean z = AppConfig.debug;
            }
        };
    }

    /**
     * Builds the view and starts two independent loads: customer info for the points text, and the
     * card list. If a list is already held and no reload is pending, it only re-reads the stored
     * list. Otherwise it reads the stored list, then either stops when offline or shows loading
     * and asks the server for a fresh list. Server callbacks can arrive after the fragment leaves
     * its activity, so each one first checks getActivity(). Any throwable, checked or not, escapes
     * through sneakyThrow.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        try {
            final View inflate = layoutInflater.inflate(R.layout.fragment_pay_v1, viewGroup, false);
            this.tabLayout = (TabLayout) inflate.findViewById(R.id.tl_scan);
            this.viewPager = (NonSwipeableViewPager) inflate.findViewById(R.id.vp_scan);
            this.pointsText = (CustomTextView) inflate.findViewById(R.id.tv_start);
            // The callback runs later and writes to pointsText, so that view must already be
            // assigned above.
            ApiManager.getInstance(getActivity()).getCustomerInfo(new ApiCallback() {
                @Override
                public final void onResult(final ApiResult response) {
                    try {
                        // A detached fragment has no activity, so the result is dropped instead of
                        // touching views.
                        if (PayFragment.this.getActivity() == null) {
                            return;
                        }
                        try {
                            // A response of another type makes this cast throw ClassCastException,
                            // which the inner catch logs.
                            final CustomerInfoResponse memberInfo = (CustomerInfoResponse) response;
                            // On a null or unsuccessful response nothing is updated, and the
                            // points text keeps its current value.
                            if (memberInfo != null && memberInfo.success) {
                                final GlobalClass app = GlobalClass.getInstance();
                                // The result object is serialized with Gson and passed on as a
                                // string, together with the application instance.
                                final String json = new com.google.gson.Gson().toJson(memberInfo.result);
                                // Hands the member data to a reflectively resolved method
                                try {
                                    Object[] args = {app, json};
                                    // The method is looked up once by class and name through
                                    // Reflect, then stored in the shared cache under this integer
                                    // key so later calls reuse it.
                                    Object cached = Reflect.methodCache.get(840190285);
                                    if (cached == null) {
                                        cached = ((Class) Reflect.loadClass(TextUtils.getOffsetAfter("", 0) + 30,
                                                72 - TextUtils.indexOf("", ""), (char) (12961 - TextUtils.getOffsetBefore("", 0))))
                                                .getMethod("StreamCorruptedException", Context.class, String.class);
                                        Reflect.methodCache.put(840190285, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps an exception thrown by the target in
                                    // InvocationTargetException. Rethrowing the cause lets the
                                    // catch below see the target's own exception, while a
                                    // throwable with no cause is rethrown as is.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Reached only if the reflective call returned normally; if it
                                // threw an exception, the catch below logs it and the points text
                                // is left unchanged.
                                final double loyaltyPoints = memberInfo.result.data.getLoyaltyPoints();
                                final CustomTextView pointsText = PayFragment.this.pointsText;
                                final StringBuilder sb3 = new StringBuilder();
                                // The cast truncates toward zero, so 1234.9 points show as "1234".
                                sb3.append((int) loyaltyPoints);
                                pointsText.setText(sb3.toString());
                                return;
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } catch (Throwable t) {
                        // Only throwables that are not Exceptions, such as Errors, get here; they
                        // are rethrown unchanged.
                        throw sneakyThrow(t);
                    }
                }
            });
            // Example: on the first view creation cardList is null, so this branch runs. A later
            // onCreateView on the same instance, with cardList set and reloadPending false, takes
            // the else branch and only re-reads storage.
            if (this.cardList == null || PayFragment.reloadPending) {
                // Reads the saved card list through a reflectively resolved method
                Context context = this.getContext();
                // Filled by the reflective call below; the raw ArrayList is assigned to the typed
                // cardList field without a check.
                java.util.ArrayList list;
                try {
                    Object[] args = {context};
                    // Uses the same cache key and method as every other stored-list read in this
                    // class, so whichever read runs first performs the lookup.
                    Object cached = Reflect.methodCache.get(-1514931849);
                    if (cached == null) {
                        cached = ((Class) Reflect.loadClass(30 - Color.argb(0, 0, 0, 0),
                                72 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (12961 - ExpandableListView.getPackedPositionGroup(0L))))
                                .getMethod("dispatchDisplayHint", Context.class);
                        Reflect.methodCache.put(-1514931849, cached);
                    }
                    list = (java.util.ArrayList) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null result is stored as is, and the pager is left untouched.
                this.cardList = list;
                if (this.cardList != null) {
                    this.setupViewPager(this.cardList);
                }
                // When offline, the stored list is the only source, so it is read again and shown,
                // and the method returns before any server request or loading indicator.
                if (!NetworkChecker.isConnected(this.getActivity())) {
                    Context offlineContext = this.getContext();
                    java.util.ArrayList offlineList;
                    try {
                        Object[] args = {offlineContext};
                        Object cached = Reflect.methodCache.get(-1514931849);
                        if (cached == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            cached = ((Class) Reflect.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 29, View.resolveSize(0, 0) + 72,
                                    (char) (12961 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                    .getMethod("dispatchDisplayHint", Context.class);
                            Reflect.methodCache.put(-1514931849, cached);
                        }
                        offlineList = (java.util.ArrayList) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cardList = offlineList;
                    if (this.cardList != null) {
                        this.setupViewPager(this.cardList);
                    }
                    // Cleared here as well because this path returns before the shared reset at
                    // the end.
                    PayFragment.reloadPending = false;
                    return inflate;
                }
                // Shown before the request; the callback hides it through BaseActivity.hideLoading
                // if the activity is still attached.
                this.showLoading();
                final CardListRequest cardListRequest = new CardListRequest();
                cardListRequest.forceRefresh = true;
                ApiManager.getInstance(this.getActivity()).getCardList(cardListRequest, new ApiCallback() {
                    @Override
                    public final void onResult(final ApiResult response) {
                        // Returning here also skips hideLoading, which needs an attached activity
                        // anyway.
                        if (PayFragment.this.getActivity() == null) {
                            return;
                        }
                        try {
                            // A null response skips both branches but still reaches the
                            // hideLoading call below.
                            final CardListResponse cardListResponse = (CardListResponse) response;
                            if (cardListResponse != null) {
                                if (cardListResponse.success) {
                                    final String serverTime = cardListResponse.result.getServerTime();
                                    // Passes the returned card data and the server time to
                                    // CardUtils.setServerTime, and keeps its result as the held
                                    // list before rebuilding the pager.
                                    PayFragment.this.cardList = CardUtils.setServerTime(cardListResponse.result.getData(), serverTime);
                                    final String str = PayFragment.this.screenName;
                                    PayFragment.this.cardList.size();
                                    final boolean b = AppConfig.debug;
                                    PayFragment.this.setupViewPager(PayFragment.this.cardList);
                                }
                                else {
                                    // On failure the pager is first built from whatever data the
                                    // result carries, or from null when there is no result. It is
                                    // then rebuilt from the stored list if that read returns one.
                                    PayFragment.this.setupViewPager(cardListResponse.result == null ? null : cardListResponse.result.getData());
                                    Context context = PayFragment.this.getContext();
                                    java.util.ArrayList list;
                                    try {
                                        Object[] args = {context};
                                        Object cached = Reflect.methodCache.get(-1514931849);
                                        if (cached == null) {
                                            cached = ((Class) Reflect.loadClass(30 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    TextUtils.getOffsetBefore("", 0) + 72,
                                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 12962)))
                                                    .getMethod("dispatchDisplayHint", Context.class);
                                            Reflect.methodCache.put(-1514931849, cached);
                                        }
                                        list = (java.util.ArrayList) ((Method) cached).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    PayFragment.this.cardList = list;
                                    if (PayFragment.this.cardList != null) {
                                        PayFragment.this.setupViewPager(PayFragment.this.cardList);
                                    }
                                }
                            }
                            // The activity is cast to BaseActivity to hide the indicator shown
                            // before the request.
                            if (PayFragment.this.getActivity() != null) {
                                ((BaseActivity) PayFragment.this.getActivity()).hideLoading();
                            }
                        }
                        catch (Throwable t) {
                            // Any throwable from the cast, the reflective read or setupViewPager
                            // is rethrown unchanged from the callback.
                            throw sneakyThrow(t);
                        }
                    }
                });
            }
            else {
                // With a list already held and no reload pending, the held list is replaced by the
                // stored one without asking the server.
                Context context = this.getContext();
                java.util.ArrayList list;
                try {
                    Object[] args = {context};
                    Object cached = Reflect.methodCache.get(-1514931849);
                    if (cached == null) {
                        cached = ((Class) Reflect.loadClass(30 - Color.alpha(0),
                                View.MeasureSpec.getSize(0) + 72,
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 12961)))
                                .getMethod("dispatchDisplayHint", Context.class);
                        Reflect.methodCache.put(-1514931849, cached);
                    }
                    list = (java.util.ArrayList) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.cardList = list;
                if (this.cardList != null) {
                    this.setupViewPager(this.cardList);
                }
            }
            // Reached by both the online path and the else branch, so a pending reload is used up
            // once per view creation.
            PayFragment.reloadPending = false;
            return inflate;
        } catch (Throwable t) {
            // Rethrows anything raised above, including checked exceptions from the reflective
            // calls, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Text for the activity's main button; onResume passes the same string to setMainButton.
     */
    @Override
    public final String getMainButtonText() {
        return this.getString(R.string.pay_v1_button);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return this.clickHandler;
    }

    /**
     * Marks the window secure, raises brightness and calls setLayoutVisible(false). When online,
     * it then sets up the activity's main button after 500 ms; when offline, it shows the
     * no-network error and leaves the main button as it was.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The host must be a MainActivity. A null activity gets past the cast but fails at
        // getWindow, and the catch below logs that failure.
        final Activity activity = (MainActivity) this.getActivity();
        try {
            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays while the cards are shown; onPause clears it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Full brightness while this screen is shown; onPause passes -1.0f in its place.
        AppUtils.setWindowBrightness(this.getActivity(), 1.0f);
        this.setLayoutVisible(false);
        // When offline, the delayed main-button setup is skipped.
        if (!NetworkChecker.isConnected(this.getActivity())) {
            this.showError(this.getString(R.string.no_network_msg));
            return;
        }
        final PayFragment payFragment = this;
        // Posted on the shared handler with a 500 ms delay; by then the fragment may be detached,
        // so the runnable checks for an activity first.
        GlobalClass.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (payFragment.getActivity() != null) {
                    ((MainActivity) payFragment.getActivity()).setMainButton(payFragment.getString(R.string.pay_v1_button), payFragment.clickHandler);
                    // Only page 1 hides the button here, while onPageSelected hides it for every
                    // page other than 0; with two pages the two rules agree.
                    if (payFragment.currentPage == 1) {
                        ((MainActivity) payFragment.getActivity()).setMainButtonVisible(false);
                    }
                    else {
                        ((MainActivity) payFragment.getActivity()).setMainButtonVisible(true);
                    }
                }
            }
        }, 500L);
    }

    /**
     * Undoes what onResume set on the window, then writes the held card list as Gson JSON through
     * a reflectively resolved method that takes the activity and the string.
     */
    @Override
    public final void onPause() {
        try {
            final Activity activity = (MainActivity) this.getActivity();
            try {
                // Clearing the flag pairs with onResume adding it, so other screens in the same
                // window can be captured again.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            super.onPause();
            AppUtils.setWindowBrightness(this.getActivity(), -1.0f);
            // Reverses the setLayoutVisible(false) call made in onResume.
            this.setLayoutVisible(true);
            // Nothing is written when no list is held.
            if (this.cardList != null) {
                final Activity currentActivity = this.getActivity();
                final String json = new com.google.gson.Gson().toJson(this.cardList);
                // Saves the card list through a reflectively resolved method
                try {
                    Object[] args = {currentActivity, json};
                    // Has its own cache key because this method takes a Context and a String,
                    // unlike the one-argument read in onCreateView.
                    Object cached = Reflect.methodCache.get(-263398215);
                    if (cached == null) {
                        int offset = -16777186 - Color.rgb(0, 0, 0);
                        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 73;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        cached = ((Class) Reflect.loadClass(offset, length,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12960)))
                                .getMethod("dispatchDisplayHint", Context.class, String.class);
                        Reflect.methodCache.put(-263398215, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException as in onCreateView; there is no inner
                    // catch here, so the target's exception leaves onPause through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each call builds a new adapter and replaces the pager's page-change listeners, so repeated
     * calls on the same pager leave one set of listeners.
     */
    private void setupViewPager(final java.util.ArrayList<CardListResult.CardObject> cardList) {
        this.viewPager.clearOnPageChangeListeners();
        // Linking before setAdapter lets the tab layout rebuild its tabs when the new adapter is
        // set below.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.setTabTextColors(this.getResources().getColor(R.color.black58), this.getResources().getColor(R.color.black87));
        final String str = this.screenName;
        boolean b = AppConfig.debug;
        // A new adapter on every call, built on the child fragment manager so the card pages
        // belong to this fragment; a null list is passed through unchanged.
        this.pagerAdapter = new CardPagerAdapter(this.getChildFragmentManager(), this.getContext(), cardList);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Custom tab views are applied after setAdapter, once a tab exists for each page.
        this.setTabTitles(this.viewPager, this.tabLayout);
        // Keeps up to two pages on each side of the current one alive instead of destroying them
        // when they go off screen.
        this.viewPager.setOffscreenPageLimit(2);
        final PayFragment payFragment = this;
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(final int n) {
            }

            @Override
            public final void onPageScrolled(final int n, final float n2, final int n3) {
            }

            @Override
            public final void onPageSelected(final int currentPage) {
                // Stored for onResume, which reads it after its delay.
                payFragment.currentPage = currentPage;
                // Page 0 shows the main button; every other page logs the scan-tab event, reports
                // the "Scan_only" screen and hides the button.
                if (currentPage == 0) {
                    ((MainActivity) payFragment.getActivity()).setMainButtonVisible(true);
                }
                else {
                    final String tabEvent = AnalyticsEvents.tabEvent;
                    final String scanTabName = AnalyticsEvents.scanTabName;
                    final boolean analyticsLog = AppConfig.trackDebug;
                    final Bundle bundle = new Bundle();
                    bundle.putString("item_name", scanTabName);
                    GlobalClass.getInstance().analytics.logEvent(tabEvent, bundle);
                    Activity activity = payFragment.getActivity();
                    final boolean analyticsLogAgain = AppConfig.trackDebug;
                    // Falls back to GlobalClass.currentActivity when the fragment is detached;
                    // setCurrentScreen is skipped only if both are null.
                    if (activity == null) {
                        activity = GlobalClass.currentActivity;
                    }
                    if (activity != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Scan_only", null);
                    }
                    ((MainActivity) payFragment.getActivity()).setMainButtonVisible(false);
                }
                // Reapplies every tab's font so the newly selected tab uses the selected typeface.
                payFragment.setTabTitles(payFragment.viewPager, payFragment.tabLayout);
            }
        });
    }

    /**
     * Requires the tab layout to have a tab for every adapter page, since getTabAt returning null
     * would throw; setupWithViewPager provides those tabs. Example: with two pages and current
     * item 1, tab 0 gets the normal typeface and tab 1 the selected one.
     */
    public final void setTabTitles(final ViewPager viewPager, final TabLayout tabStrip) {
        for (int i = 0; i < viewPager.getAdapter().getCount(); ++i) {
            final TabLayout.Tab tabAt = tabStrip.getTabAt(i);
            // The first pass creates a TextView for each tab; later passes reuse it and only
            // change its font.
            if (tabAt.getCustomView() == null) {
                final TextView tabText = new TextView(this.getActivity());
                if (i == viewPager.getCurrentItem()) {
                    tabText.setSelected(true);
                    tabText.setTypeface(FontUtil.getSelectedTypeface(this.getActivity()));
                }
                else {
                    tabText.setTypeface(FontUtil.getNormalTypeface(this.getActivity()));
                }
                tabText.setText(viewPager.getAdapter().getPageTitle(i));
                tabText.setGravity(Gravity.CENTER_HORIZONTAL);
                // Setting the custom view also refreshes the tab's view when it exists.
                tabAt.setCustomView(tabText);
            }
            else {
                // Later passes update only the selection and font; the title text set when the
                // view was created is kept.
                final TextView textView = (TextView) tabAt.getCustomView();
                if (i == viewPager.getCurrentItem()) {
                    textView.setSelected(true);
                    textView.setTypeface(FontUtil.getSelectedTypeface(this.getActivity()));
                }
                else {
                    textView.setTypeface(FontUtil.getNormalTypeface(this.getActivity()));
                }
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
