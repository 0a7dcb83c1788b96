/*
 * Hosts the main screen: a four-tab bottom bar (Home, Pay, Order, Stores), a fragment container
 * that holds tab screens and screens pushed on top of them, and shared overlays such as the snack
 * bar, the main buttons, the order store bar and the add-item circle. onCreate binds the views,
 * builds the bar, shows Home, then acts on at most one launch extra, guarded by handledIntent.
 * Update data is fetched on create and on restart, and onUpdateDataLoaded stores pay and order
 * limits in statics and may show an update dialog. Between onStart and onStop a ShakeDetector
 * calls onShake, which can open the Pay tab. Screens drive the shared views through the public
 * setters.
 */
package com.jaldara.revamp.activity;

import o.VerifyEmailResponse;

import o.UpdateDataResponse;

import o.OrderStatusResponse;




import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import common.AnalyticsEvents;

import o.NetworkChecker;

import common.Reflect;

import common.AppConfig;

import o.PopupDialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.net.result.UpdateDataResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.AppUtils;
import app.BottomNavBar;
import app.NavItem;

import common.AnimationEndListener;
import o.MessageDialog;
import common.BaseActivity;
import o.CompletionListener;
import o.FixedBottomNavigationItem;
import o.ShiftingBottomNavigationItem;
import o.DialogButtonListener;
import o.SignUpFragment;
import common.FontUtil;
import app.HomeFragment;
import common.KeyboardListener;
import o.UnauthenticatedPayFragment;
import common.MainButtonCallback;
import o.InboxFragment;
import common.OrderStatusEvent;
import o.PaymentDetailFragment;
import o.PayFragment;
import o.CardAddedEvent;
import common.PaySettings;
import common.PayState;
import app.RewardsDetailsFragment;
import common.ShakeDetector;
import app.PayPopupFragment;
import core.InputLayout;
import common.StoresFragment;
import common.ViewReadyListener;

/**
 * Implements ShakeDetector.Listener so that the detector registered in onStart can call onShake.
 */
public class MainActivity extends BaseActivity implements ShakeDetector.Listener {
    public String className = getClass().getSimpleName();

    /**
     * Run when the main button text is tapped. setMainButton replaces it on each call, and while
     * it is null a tap does nothing.
     */
    MainButtonCallback mainButtonListener;

    /**
     * Same role as mainButtonListener, for the second button, and set by setButton2.
     */
    MainButtonCallback button2Listener;

    public BottomNavBar bottomNavBar;
    public CustomTextView mainButtonText;
    private CustomTextView mainButton2Text;
    public CustomTextView snackBarMsg;
    public View snackBarBg;
    public LinearLayout checkInLayout;
    public RelativeLayout baseLayout;
    public View mopStoreBg;
    public View reviewOrderView;
    public View overlayView;
    public RelativeLayout circleLayout;
    public View circleBackBase;
    public View circleFrontBase;
    private View connectCardView;
    private View connectCardButton;
    private View closeConnectIcon;

    public CircularImageView circleBack;
    public CircularImageView circleFront;
    private CustomTextView itemQuantityText;
    private ImageView haveItemIcon;
    private ImageView noItemIcon;

    /**
     * Store field in the order store bar. onCreate saves its first background in searchBackground,
     * and setStoreClickListeners puts that background back.
     */
    public CustomEditText selectedStoreEdit;
    /**
     * Set by screens and told by the global layout listener in onCreate whenever the keyboard is
     * judged open or closed. It may be null.
     */
    public KeyboardListener keyboardListener;
    /**
     * The header that screens show, hide or hand on; this host's layout has none, so its views stay
     * null and the screens' own top bars stand in.
     */
    public View mainHeader;
    public View searchHeader;
    public View closeView;
    public ImageView searchIcon;
    public boolean searchOpen;
    /**
     * When true, the layout listener hides the bottom bar while the keyboard is open and shows it
     * again once it closes. At the default false the bar is left alone.
     */
    public boolean waitForLayout = false;

    /**
     * The store field's background as it was in onCreate, kept so that setStoreClickListeners can
     * restore it.
     */
    private Drawable searchBackground;

    /**
     * Created in onStart and used to register the shake detector, then to unregister it in onStop.
     */
    private SensorManager sensorManager;

    /**
     * A new detector is built on each onStart and dropped in onStop, so shakes reach onShake only
     * while the activity is started.
     */
    private ShakeDetector shakeDetector;

    private long shortDelay = 1000;

    /**
     * Time in milliseconds that showSnackBar leaves the snack bar visible before the posted hide
     * runs.
     */
    public long longDelay = 3000;

    public InputLayout tilSelectedStore;

    /**
     * The view that captureScreen renders into a bitmap.
     */
    private RelativeLayout fragmentContainer;

    /**
     * 是否已經processed intent
     */
    private boolean handledIntent = false;

    /**
     * Passes user taps on the bar to postTabAction. setBottomTab detaches it while it selects a
     * tab itself, so that selection runs no tab action.
     */
    private BottomNavBar.OnTabSelectedListener tabSelectionListener;

    /**
     * Index of the tab whose action last ran: 0 Home, 1 Pay, 2 Order, 3 Stores. onTabSelected
     * compares against it to skip the tab that is already current.
     */
    private int currentTabIndex = 0;

    /**
     * Bound to the same view as baseLayout and watched by the global layout listener to detect the
     * keyboard.
     */
    View rootView;

    /**
     * Builds the tab listener and the store redirect here because both capture this instance.
     */
    public MainActivity() {
        MainActivity activity = this;
        this.tabSelectionListener = new BottomNavBar.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(int index) {
                String str = activity.className;
                activity.getSupportFragmentManager().getBackStackEntryCount();
                boolean z = AppConfig.debug;
                String str2 = activity.className;
                boolean z2 = AppConfig.debug;
                String str3 = activity.className;
                int previousIndex = activity.currentTabIndex;
                boolean z3 = AppConfig.debug;
                // Only a real change of tab runs an action. The index is stored before the action
                // is posted, so a quick second tap on the same tab is ignored.
                if (activity.currentTabIndex != index) {
                    activity.currentTabIndex = index;
                    activity.postTabAction(index);
                }
            }

            @Override
            public final void onTabReselected(int index) {
                try {
                    // On reselection, Order (2) and Stores (3) always run again. Home and Pay run
                    // again only when two or more screens are on the back stack: with one pushed
                    // screen a Home reselect does nothing, with two it rebuilds Home.
                    if (index == 2 || index == 3 || activity.getSupportFragmentManager().getBackStackEntryCount() >= 2) {
                        activity.postTabAction(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Button action for the update dialogs. It finishes this activity first, then opens the
        // app's store page through a market: URI built from the package name. If starting that
        // activity throws, the exception is printed and nothing opens.
        this.marketRedirect = new DialogButtonListener() {

            @Override
            public final void onClick() {
                activity.finish();
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppUtils.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    DialogButtonListener marketRedirect;

    /**
     * Runs the action of the given bottom bar tab after a short delay.
     */
    private void postTabAction(int index) {
        try {
            // The tab action runs 300 ms later on the shared GlobalClass handler. Each branch logs
            // a bottom navigation analytics event whose item_name names the tab.
            GlobalClass.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Home goes through showBottomBar, which replaces the container with a new
                    // HomeFragment and shows the bar.
                    if (index == 0) {
                        String event = AnalyticsEvents.BOTTOM_NAV_EVENT;
                        String item = AnalyticsEvents.BOTTOM_NAV_HOME;
                        boolean z = AppConfig.trackDebug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", item);
                        GlobalClass.getInstance().analytics.logEvent(event, bundle);
                        showBottomBar();
                        return;
                    }
                    // Pay logs two events: the bottom navigation one and the pay-open one.
                    if (index == 1) {
                        String event = AnalyticsEvents.BOTTOM_NAV_EVENT;
                        String item = AnalyticsEvents.BOTTOM_NAV_PAY;
                        boolean z = AppConfig.trackDebug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", item);
                        GlobalClass.getInstance().analytics.logEvent(event, bundle);

                        String payEvent = AnalyticsEvents.PAY_EVENT;
                        String payItem = AnalyticsEvents.PAY_OPEN;
                        boolean z1 = AppConfig.trackDebug;
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("item_name", payItem);
                        GlobalClass.getInstance().analytics.logEvent(payEvent, bundle1);

                        // Signed-in users get PayFragment. Everyone else gets
                        // UnauthenticatedPayFragment with a showPage argument of PAY. The bar
                        // stays visible in both cases.
                        if (GlobalClass.isLoggedIn) {
                            showTabFragment(new PayFragment());
                            if (bottomNavBar != null) {
                                bottomNavBar.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        Fragment fragment = new UnauthenticatedPayFragment();
                        Bundle loginBundle = new Bundle();
                        loginBundle.putString("showPage", GlobalClass.SignSignupFromWhereType.PAY.toString());
                        fragment.setArguments(loginBundle);
                        showTabFragment(fragment);
                        if (bottomNavBar != null) {
                            bottomNavBar.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    // Order also reports the screen name home_loggedin_order for signed-in users.
                    // OrderUtil.openOrderFragment then opens the order screen with the flags
                    // false, false, true.
                    if (index == 2) {
                        if (GlobalClass.isLoggedIn) {
                            MainActivity screenActivity = MainActivity.this;
                            boolean z = AppConfig.trackDebug;
                            if (screenActivity == null) {
                                screenActivity = ApiManager.mainActivity;
                            }
                            if (screenActivity != null) {
                                GlobalClass.getInstance().analytics
                                        .setCurrentScreen(screenActivity, "home_loggedin_order", null);
                            }
                        }
                        String event = AnalyticsEvents.BOTTOM_NAV_EVENT;
                        String item = AnalyticsEvents.BOTTOM_NAV_ORDER;
                        boolean z = AppConfig.trackDebug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", item);
                        GlobalClass.getInstance().analytics.logEvent(event, bundle);
                        OrderUtil.openOrderFragment(MainActivity.this, false, false, true);
                        return;
                    }
                    // Stores replaces the container with a new StoresFragment and keeps the bar
                    // visible.
                    if (index == 3) {
                        String event = AnalyticsEvents.BOTTOM_NAV_EVENT;
                        String item = AnalyticsEvents.BOTTOM_NAV_STORES;
                        boolean z = AppConfig.trackDebug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", item);
                        GlobalClass.getInstance().analytics.logEvent(event, bundle);
                        showTabFragment(new StoresFragment());
                        if (bottomNavBar != null) {
                            bottomNavBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is stored before the text is checked, so a hidden button still holds the latest
     * listener. Empty or null text hides the button. Any other text is shown and pulses on every
     * call, even when the text is unchanged.
     */
    public final void setMainButton(String str, MainButtonCallback listener) {
        boolean z = AppConfig.debug;
        this.mainButtonListener = listener;
        if (TextUtils.isEmpty(str)) {
            this.mainButtonText.setVisibility(View.GONE);
            return;
        }
        this.mainButtonText.setText(str);
        this.mainButtonText.setVisibility(View.VISIBLE);
        AppUtils.playPulseAnimation(this.mainButtonText);
    }

    /**
     * Does nothing at all, keeping the old listener too, when the layout has no second button.
     * Otherwise it behaves like setMainButton.
     */
    public final void setButton2(String str, MainButtonCallback listener) {
        if (mainButton2Text != null) {
            this.button2Listener = listener;
            if (TextUtils.isEmpty(str)) {
                this.mainButton2Text.setVisibility(View.GONE);
                return;
            }
            this.mainButton2Text.setText(str);
            this.mainButton2Text.setVisibility(View.VISIBLE);
            AppUtils.playPulseAnimation(this.mainButton2Text);
        }
    }

    public final void setMainButtonVisible(boolean z) {
        // Acts only when the visibility changes, so the pulse plays only on a change to visible.
        // For example, true while VISIBLE does nothing, true while INVISIBLE shows the button and
        // pulses, and false while INVISIBLE sets GONE.
        if ((!z || this.mainButtonText.getVisibility() != View.VISIBLE) && (z || this.mainButtonText.getVisibility() != View.GONE)) {
            if (z) {
                this.mainButtonText.setVisibility(View.VISIBLE);
                AppUtils.playPulseAnimation(this.mainButtonText);
                return;
            }
            this.mainButtonText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Published first so that code elsewhere can reach this activity as soon as creation
        // starts.
        GlobalClass.currentActivity = this;
        setContentView(R.layout.activity_main);
        this.bottomNavBar = findViewById(R.id.bnb_bar);
        this.mainButtonText = findViewById(R.id.tv_main_button);
        this.mainButton2Text = findViewById(R.id.tv_main_button2);
        this.snackBarMsg = findViewById(R.id.tv_snack_bar_msg);
        this.snackBarBg = findViewById(R.id.rl_snack_bar_bg);
        this.checkInLayout = findViewById(R.id.ll_check_in);
        this.baseLayout = findViewById(R.id.rl_base);
        this.rootView = findViewById(R.id.rl_base);
        this.mopStoreBg = findViewById(R.id.rl_mop_store_bg);
        this.reviewOrderView = findViewById(R.id.rl_review_order);
        this.circleLayout = findViewById(R.id.rl_circle_layout);
        this.circleBack = findViewById(R.id.iv_circle_back);
        this.circleFront = findViewById(R.id.iv_circle_front);
        this.itemQuantityText = findViewById(R.id.tv_item_quantity);
        this.haveItemIcon = findViewById(R.id.iv_have_item);
        this.noItemIcon = findViewById(R.id.iv_no_item);
        this.selectedStoreEdit = findViewById(R.id.et_selected_store);
        this.tilSelectedStore = findViewById(R.id.til_selected_store);
        this.fragmentContainer = findViewById(R.id.rl_fragment_container);
        this.circleBackBase = findViewById(R.id.iv_circle_back_base);
        this.circleFrontBase = findViewById(R.id.iv_circle_front_base);
        this.connectCardView = findViewById(R.id.ll_connect);
        this.connectCardButton = findViewById(R.id.tv_connect_card_button);
        this.closeConnectIcon = findViewById(R.id.iv_close_connect);
        // Cleared on each create. The SHAKETOPAY launch branch below sets it to true again.
        PayPopupFragment.isActive = false;

        this.baseLayout.setDrawingCacheEnabled(true);

        // Saved before any screen sets the field's background, so that setStoreClickListeners can
        // put this first one back.
        this.searchBackground = this.selectedStoreEdit.getBackground();

        // The response arrives later through the callback and is handled by onUpdateDataLoaded,
        // which may show a dialog over whatever screen is showing by then.
        ApiManager.getInstance(this).getUpdateData(new ApiCallback() {
            @Override
            public final void onResult(ApiResult response) {
                onUpdateDataLoaded(response);
            }
        });

        // The listener is read at tap time, so setMainButton can swap it without binding a new
        // click listener.
        this.mainButtonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (mainButtonListener != null) {
                    mainButtonListener.onButtonClick();
                }
            }
        });

        this.mainButton2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (button2Listener != null) {
                    button2Listener.onButtonClick();
                }
            }
        });

        AppUtils.twelveSpInDp();
        boolean z = AppConfig.debug;
        AppUtils.twelveSpInPx(12);

        boolean z2 = AppConfig.debug;

        // Set to 1 before the build below, which makes the bar use fixed-width tabs. If
        // backgroundMode is still 0 it also picks background mode 1.
        this.bottomNavBar.labelVisibilityMode = 1;

        // Added in this order, so Home, Pay, Order and Stores get positions 0 to 3. postTabAction,
        // selectTab, setBottomTab and currentTabIndex all use these numbers.
        NavItem homeItem = new NavItem(R.drawable.menu_home_active, getString(R.string.menu_home));
        NavItem payItem = new NavItem(R.drawable.menu_pay_active, getString(R.string.menu_pay));
        NavItem orderItem = new NavItem(R.drawable.menu_order_active, getString(R.string.menu_order));
        NavItem storesItem = new NavItem(R.drawable.menu_stores_active, getString(R.string.menu_stores));

        // Every item gets black58 as its inactive colour and apronGreen as its active colour. An
        // inactive icon is stored, and flagged as available, only when the drawable is not null.
        homeItem.inactiveColor = getResources().getColor(R.color.black58);
        homeItem.activeColor = getResources().getColor(R.color.apronGreen);
        Drawable resourceMenuHomeInactive = getResources().getDrawable(R.drawable.menu_home_inactive);
        if (resourceMenuHomeInactive != null) {
            homeItem.inactiveIcon = resourceMenuHomeInactive;
            homeItem.inactiveIconAvailable = true;
        }

        payItem.inactiveColor = getResources().getColor(R.color.black58);
        payItem.activeColor = getResources().getColor(R.color.apronGreen);
        Drawable resourceMenuPayInactive = getResources().getDrawable(R.drawable.menu_pay_inactive);
        if (resourceMenuPayInactive != null) {
            payItem.inactiveIcon = resourceMenuPayInactive;
            payItem.inactiveIconAvailable = true;
        }

        orderItem.inactiveColor = getResources().getColor(R.color.black58);
        orderItem.activeColor = getResources().getColor(R.color.apronGreen);
        Drawable resourceMenuOrderInactive = getResources().getDrawable(R.drawable.menu_order_inactive);
        if (resourceMenuOrderInactive != null) {
            orderItem.inactiveIcon = resourceMenuOrderInactive;
            orderItem.inactiveIconAvailable = true;
        }

        storesItem.inactiveColor = getResources().getColor(R.color.black58);
        storesItem.activeColor = getResources().getColor(R.color.apronGreen);
        Drawable resourceMenuStoreInactive = getResources().getDrawable(R.drawable.menu_stores_inactive);
        if (resourceMenuStoreInactive != null) {
            storesItem.inactiveIcon = resourceMenuStoreInactive;
            storesItem.inactiveIconAvailable = true;
        }

        // Focus-inactive icons are set only when the drawable is not null. The bar decides when to
        // draw them.
        Drawable resourceMenuHomeFocusInactive = getResources().getDrawable(R.drawable.menu_home_focus_inactive);
        if (resourceMenuHomeFocusInactive != null) {
            homeItem.focusInactiveIcon = resourceMenuHomeFocusInactive;
        }

        Drawable resourceMenuPayFocusInactive = getResources().getDrawable(R.drawable.menu_pay_focus_inactive);
        if (resourceMenuPayFocusInactive != null) {
            payItem.focusInactiveIcon = resourceMenuPayFocusInactive;
        }

        Drawable resourceMenuOrderFocusInactive = getResources().getDrawable(R.drawable.menu_order_focus_inactive);
        if (resourceMenuOrderFocusInactive != null) {
            orderItem.focusInactiveIcon = resourceMenuOrderFocusInactive;
        }

        Drawable resourceMenuStoreFocusInactive = getResources().getDrawable(R.drawable.menu_stores_focus_inactive);
        if (resourceMenuStoreFocusInactive != null) {
            storesItem.focusInactiveIcon = resourceMenuStoreFocusInactive;
        }

        // Clear the bar
        BottomNavBar navBar = this.bottomNavBar;
        // Empties the bar, including views, items, overlay, background and selection, so that the
        // build below starts from nothing and never doubles the tabs.
        navBar.itemContainer.removeAllViews();
        navBar.tabViews.clear();
        navBar.tabItems.clear();
        navBar.overlay.setVisibility(View.GONE);
        navBar.container.setBackgroundColor(0);
        navBar.selectedPosition = -1;

        navBar.tabItems.add(homeItem);
        navBar.tabItems.add(payItem);
        navBar.tabItems.add(orderItem);
        navBar.tabItems.add(storesItem);

        // Build the tabs
        navBar.selectedPosition = -1;
        navBar.tabViews.clear();
        // A label mode of 0 is chosen from the count: three items or fewer give 1 (fixed), more
        // give 2 (shifting). Here it is already 1, so it stays 1.
        if (!navBar.tabItems.isEmpty()) {
            navBar.itemContainer.removeAllViews();
            if (navBar.labelVisibilityMode == 0) {
                if (navBar.tabItems.size() <= 3) {
                    navBar.labelVisibilityMode = 1;
                } else {
                    navBar.labelVisibilityMode = 2;
                }
            }
            // A background mode of 0 follows the label mode. Mode 1 hides the overlay and paints
            // the container with itemBackgroundColor.
            if (navBar.backgroundMode == 0) {
                if (navBar.labelVisibilityMode == 1) {
                    navBar.backgroundMode = 1;
                } else {
                    navBar.backgroundMode = 2;
                }
            }
            if (navBar.backgroundMode == 1) {
                navBar.overlay.setVisibility(View.GONE);
                navBar.container.setBackgroundColor(navBar.itemBackgroundColor);
            }
            // Tab widths below are taken from the full display width in pixels.
            WindowManager windowManager = (WindowManager) navBar.getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            int screenWidth = point.x;
            int mode = navBar.labelVisibilityMode;
            // Label modes 1 and 3 take the fixed-width branch further down. Modes 2 and 4 use
            // shifting tabs, whose selected tab is wider than the rest.
            if (mode != 1 && mode != 3) {
                if (mode == 2 || mode == 4) {
                    Context context = navBar.getContext();
                    int size = navBar.tabItems.size();
                    boolean scrollable = navBar.hasTitle;
                    int minWidth = (int) context.getResources()
                            .getDimension(R.dimen.shifting_min_width_inactive);
                    int inactiveWidth = (int) context.getResources()
                            .getDimension(R.dimen.shifting_max_width_inactive);
                    // With width W, item count n, minimum m and maximum M: if W < m(n+0.5), each
                    // inactive tab gets W/(n+0.5) and the active tab 1.5 times that. If W >
                    // M(n+0.75), the sizes are M and 1.75M. Otherwise the result steps up through
                    // n+0.625 (factor 1.625) and n+0.75 (factor 1.75) while W exceeds m times that
                    // sum. For example, W=1080, n=4, m=200, M=300 gives inactive 227 and active
                    // 397.
                    double minWidthValue = minWidth;
                    double count = size;
                    double countPlusHalf = 0.5 + count;
                    double maxWidthValue = inactiveWidth;
                    double countPlusThreeQuarters = count + 0.75;
                    double width = screenWidth;
                    int activeWidth;
                    if (!(width < minWidthValue * countPlusHalf)) {
                        if (width > maxWidthValue * countPlusThreeQuarters) {
                            activeWidth = (int) (maxWidthValue * 1.75);
                        } else {
                            double countPlusFiveEighths = count + 0.625;
                            inactiveWidth = (int) (width / countPlusHalf);
                            activeWidth = (int) (inactiveWidth * 1.5);
                            if (width > minWidthValue * countPlusFiveEighths) {
                                inactiveWidth = (int) (width / countPlusFiveEighths);
                                activeWidth = (int) (inactiveWidth * 1.625);
                                if (width > minWidthValue * countPlusThreeQuarters) {
                                    inactiveWidth = (int) (width / countPlusThreeQuarters);
                                    activeWidth = (int) (inactiveWidth * 1.75);
                                }
                            }
                        }
                    } else {
                        inactiveWidth = (int) (width / countPlusHalf);
                        activeWidth = (int) (inactiveWidth * 1.5);
                    }
                    // One shifting tab per item. addItem's first argument is true only in label
                    // mode 4.
                    for (NavItem item : navBar.tabItems) {
                        ShiftingBottomNavigationItem tab = new ShiftingBottomNavigationItem(navBar.getContext());
                        navBar.addItem(navBar.labelVisibilityMode == 4, tab, item, inactiveWidth, activeWidth);
                    }
                }
            } else {
                // Each fixed tab gets fixed_min_width, capped at an even share of the width. For
                // example, W=1080 and n=4 give a share of 270, so a 300 px minimum becomes 270
                // while a 168 px minimum stays 168.
                Context context = navBar.getContext();
                int size = navBar.tabItems.size();
                boolean scrollable = navBar.hasTitle;
                context.getResources().getDimension(R.dimen.fixed_min_width_small_views);
                int tabWidth = (int) context.getResources().getDimension(R.dimen.fixed_min_width);
                int evenWidth = screenWidth / size;
                if (evenWidth <= tabWidth) {
                    tabWidth = evenWidth;
                }
                for (NavItem item : navBar.tabItems) {
                    FixedBottomNavigationItem tab = new FixedBottomNavigationItem(navBar.getContext());
                    navBar.addItem(navBar.labelVisibilityMode == 3, tab, item, tabWidth, tabWidth);
                }
            }
            // When any tab was built, Home (0) is selected with the flags true, false, false,
            // whose effects belong to BottomNavBar.selectTab.
            int tabCount = navBar.tabViews.size();
            int firstSelected = navBar.initialPosition;
            if (tabCount > 0) {
                navBar.selectTab(0, true, false, false);
            } else if (!navBar.tabViews.isEmpty()) {
                navBar.selectTab(0, true, false, false);
            }
        }

        // Attached only after the first selection above, so that selection cannot reach
        // onTabSelected or post a tab action.
        this.bottomNavBar.tabSelectedListener = this.tabSelectionListener;
        this.bottomNavBar.setTypeFaceForBottomBar(FontUtil.getTypeface(this));

        // initView belongs to BaseActivity. The bar is shown again once it reports the view ready.
        initView(new ViewReadyListener() {
            @Override
            public final void onViewReady() {
                bottomNavBar.setVisibility(View.VISIBLE);
            }
        });

        // Hide or show the bottom bar when the soft keyboard opens or closes
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // The keyboard counts as open when the root view's height minus the visible frame
                // height is over 300 px. For example, 2000 - 1200 = 800 means open, while a 60 px
                // status bar (2000 - 1940) means closed. The check runs on every layout pass, so
                // listeners are told repeatedly, not only on changes.
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                if (rootView.getRootView().getHeight() - (rect.bottom - rect.top) > 300) {
                    String str = className;
                    boolean z = AppConfig.debug;
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardVisibilityChanged(true);
                    }
                    if (waitForLayout && bottomNavBar != null) {
                        bottomNavBar.setVisibility(View.GONE);
                    }
                } else {
                    String str2 = className;
                    boolean z2 = AppConfig.debug;
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardVisibilityChanged(false);
                    }
                    if (waitForLayout && bottomNavBar != null) {
                        bottomNavBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Home fills the container first, and any screen opened by the launch extras below is
        // added on top of it.
        showTabFragment(new HomeFragment());
        if (this.bottomNavBar != null) {
            this.bottomNavBar.setVisibility(View.VISIBLE);
        }
        try {
            // Window style 0 is applied after the content exists. Any exception is only printed.
            AppUtils.applyWindowStyle(this, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // At most one launch extra is acted on, in this order: email link, message, order,
        // open-app target. The first branch that acts sets handledIntent, and each later branch
        // checks it.
        if (getIntent() != null) {
            // push
            String msgID = getIntent().getStringExtra("msgID");
            // order notification
            String orderNo = getIntent().getStringExtra("orderNo");
            // email confirm
            String registrationUri = getIntent().getStringExtra("registrationUri");
            String openAppGoType = getIntent().getStringExtra("openAppGoType");
            // The isGoMop extra, stored as isAutoLoginDialog, sends the user to the Order tab even
            // when there is no order number.
            boolean isAutoLoginDialog = getIntent().getBooleanExtra("isGoMop", false);

            // Email links are acted on only for users who are not signed in. handledIntent is set
            // even when the URI has no query parameters and nothing is sent.
            if (!TextUtils.isEmpty(registrationUri) && !this.handledIntent && !GlobalClass.isLoggedIn) {
                Map<String, String> params = AppUtils.parseQueryParams(registrationUri);
                if (params.size() > 0) {
                    String token = params.get("token");
                    // The link's token query parameter is sent for verification, and the same
                    // token is passed on to sign-up if it succeeds.
                    ApiManager.getInstance(this).verifyEmailToken(token, new ApiCallback() {
                        @Override
                        public final void onResult(ApiResult response) {
                            VerifyEmailResponse verifyEmailResponse = (VerifyEmailResponse) response;
                            // A null response is shown as the no-network message. A failed
                            // response shows the server's own message.
                            if (verifyEmailResponse == null || !verifyEmailResponse.success) {
                                String message = verifyEmailResponse != null ? verifyEmailResponse.message : getString(R.string.no_network_msg);
                                try {
                                    PopupDialogs.showError(MainActivity.this, message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                            // On success SignUpFragment is pushed on top of Home with the verified
                            // email address and the token.
                            Bundle bundle = new Bundle();
                            bundle.putString("emailFromVerLink", verifyEmailResponse.result.data.email);
                            bundle.putString("emailToken", token);
                            SignUpFragment emailVerifiedFragment = new SignUpFragment();
                            emailVerifiedFragment.setArguments(bundle);
                            addFragment(emailVerifiedFragment);
                        }
                    });
                }
                this.handledIntent = true;
            }

            // A message id opens InboxFragment for signed-in users and shows the no_login error
            // otherwise. The extra counts as handled in both cases.
            if (!TextUtils.isEmpty(msgID) && !this.handledIntent) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("msgID", msgID);
                if (GlobalClass.isLoggedIn) {
                    InboxFragment messageFragment = new InboxFragment();
                    messageFragment.setArguments(bundle1);
                    addFragment(messageFragment);
                } else {
                    String string = getString(R.string.no_login);
                    try {
                        PopupDialogs.showError(this, string);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                this.handledIntent = true;
            }

            if ((isAutoLoginDialog || !TextUtils.isEmpty(orderNo)) && !this.handledIntent) {
                // The Order tab is selected whether or not an order number came with the intent.
                selectTab(GlobalClass.MainBottomBarType.ORDER);
                if (!TextUtils.isEmpty(orderNo)) {
                    if (NetworkChecker.isConnected(this)) {
                        ApiManager.getInstance(this).getOrder(orderNo, new ApiCallback() {
                            @Override
                            public final void onResult(ApiResult response) {
                                OrderStatusResponse orderStatusResponse = (OrderStatusResponse) response;
                                // Only a successful response fills an OrderStatusEvent with the
                                // order data and the server time.
                                if (orderStatusResponse != null && orderStatusResponse.success) {
                                    String serverTime = orderStatusResponse.result.getServerTime();
                                    OrderStatusEvent event = new OrderStatusEvent();
                                    event.order = orderStatusResponse.result.getData();
                                    event.serverTime = serverTime;
                                }
                            }
                        });
                    } else {
                        // When offline, the error is shown and onCreate returns here.
                        // handledIntent stays false, and the open-app branch below is skipped.
                        String string2 = getString(R.string.no_network_msg);
                        try {
                            PopupDialogs.showError(this, string2);
                            return;
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            return;
                        }

                    }
                }
                this.handledIntent = true;
            }

            // PAYMENT, MOP and STORE select the Pay, Order and Stores tabs. GIFT falls to tab 0
            // because selectTab has no tab for it. SHAKETOPAY adds the pay popup and marks it
            // active, MESSAGE slides the inbox up, and REWARD adds the rewards details screen. An
            // unknown value still counts as handled.
            if (!TextUtils.isEmpty(openAppGoType) && !this.handledIntent) {
                if (openAppGoType.equals(GlobalClass.OpenAppGoType.PAYMENT.toString())) {
                    selectTab(GlobalClass.MainBottomBarType.PAY);
                } else if (openAppGoType.equals(GlobalClass.OpenAppGoType.MOP.toString())) {
                    selectTab(GlobalClass.MainBottomBarType.ORDER);
                } else if (openAppGoType.equals(GlobalClass.OpenAppGoType.GIFT.toString())) {
                    selectTab(GlobalClass.MainBottomBarType.GIFT);
                } else if (openAppGoType.equals(GlobalClass.OpenAppGoType.STORE.toString())) {
                    selectTab(GlobalClass.MainBottomBarType.Stores);
                } else if (openAppGoType.equals(GlobalClass.OpenAppGoType.SHAKETOPAY.toString())) {
                    addFragment(new PayPopupFragment());
                    PayPopupFragment.isActive = true;

                } else if (openAppGoType.equals(GlobalClass.OpenAppGoType.MESSAGE.toString())) {
                    addFragmentAnimated(new InboxFragment());
                } else if (openAppGoType.equals(GlobalClass.OpenAppGoType.REWARD.toString())) {
                    addFragment(new RewardsDetailsFragment());
                }
                this.handledIntent = true;
            }

            boolean z3 = AppConfig.debug;
            boolean z4 = AppConfig.debug;
            boolean z5 = AppConfig.debug;
        }

    }


    /**
     * Sets the connect card to the given visibility and binds both of its buttons again on every
     * call, which replaces the previous click listeners.
     */
    public final void showConnectCard(final int visibility, final View.OnClickListener onClickListener) {
        this.connectCardView.setVisibility(visibility);
        MainActivity activity = this;
        this.connectCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The card is hidden before the caller's listener runs. A null listener just hides
                // the card.
                activity.connectCardView.setVisibility(View.GONE);
                View.OnClickListener onClickListenerVar = onClickListener;
                if (onClickListenerVar != null) {
                    onClickListenerVar.onClick(view);
                }
            }
        });
        // The close icon hides the card.
        this.closeConnectIcon.setOnClickListener(new View.OnClickListener() {
            private View.OnClickListener closeListener = null;

            @Override
            public final void onClick(View view) {
                String activityName = activity.className;
                boolean z = AppConfig.debug;
                activity.connectCardView.setVisibility(View.GONE);
                View.OnClickListener listener = this.closeListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    public final void setBottomTab(GlobalClass.MainBottomBarType bottomBarType) {
        // The bar's listener is detached while the tab is selected here and attached again at the
        // end, so this selection posts no tab action.
        this.bottomNavBar.tabSelectedListener = null;
        selectTab(bottomBarType);
        // currentTabIndex is matched to the chosen type, so a later tap on that same tab counts as
        // no change. For example, PAY gives 1, and GIFT gives 0 as in selectTab.
        if (bottomBarType != null) {
            this.currentTabIndex = 0;
            if (bottomBarType == GlobalClass.MainBottomBarType.PAY) {
                this.currentTabIndex = 1;
            } else if (bottomBarType == GlobalClass.MainBottomBarType.ORDER) {
                this.currentTabIndex = 2;
            } else if (bottomBarType == GlobalClass.MainBottomBarType.Stores) {
                this.currentTabIndex = 3;
            }
        }
        this.bottomNavBar.tabSelectedListener = this.tabSelectionListener;
    }

    /**
     * After a card is added the Pay tab shows again, in place of the screens above it, and reloads
     * its card list when the event asks for that.
     */
    public final void onCardAdded(CardAddedEvent event) {
        // Set before the new PayFragment is shown, so the new screen can see whether to reload its
        // card list.
        PayFragment.reloadPending = event.refreshCards;
        setBottomTab(GlobalClass.MainBottomBarType.PAY);
        showTabFragment(new PayFragment());
        if (this.bottomNavBar != null) {
            this.bottomNavBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a type to a bar position: PAY 1, ORDER 2, Stores 3, and anything else, including null
     * and GIFT, 0 (Home).
     */
    public final void selectTab(GlobalClass.MainBottomBarType bottomBarType) {
        int tab = 0;
        if (bottomBarType != null) {
            if (bottomBarType == GlobalClass.MainBottomBarType.PAY) {
                tab = 1;
            } else if (bottomBarType == GlobalClass.MainBottomBarType.ORDER) {
                tab = 2;
            } else if (bottomBarType == GlobalClass.MainBottomBarType.Stores) {
                tab = 3;
            }
        }
        // The flags false, true, true are handled inside BottomNavBar.selectTab. While the tab
        // listener is attached, what follows the selection is up to the bar.
        this.bottomNavBar.selectTab(tab, false, true, true);
    }

    /**
     * Replaces the container with a new HomeFragment, then makes the bottom bar visible.
     */
    public final void showBottomBar() {
        boolean z = AppConfig.debug;
        showTabFragment(new HomeFragment());
        if (this.bottomNavBar != null) {
            this.bottomNavBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishing the onboarding shows the Home tab and the bottom bar again.
     */
    public final void navigate(o.NavigationSettings settings) {
        // Any other settings value leaves the screen as it is.
        if (settings.finishOnboarding) {
            showBottomBar();
        }
    }

    public final void checkIn(o.CheckInRequest request) {
        // The request's label becomes the page URL, entry the page info, listener the callback and
        // completion the back handler. addFragment pushes the page and hides the bottom bar.
        o.PaymentWebviewFragment fragment = new o.PaymentWebviewFragment();
        fragment.url = request.label;
        fragment.pageInfo = request.entry;
        fragment.callback = request.listener;
        fragment.backHandler = request.completion;
        addFragment(fragment);
    }

    public final void showSnackBar(final String tip) {

        // An empty or null tip does nothing. Otherwise the check-in row is hidden and the tip is
        // shown in the snack bar.
        if (!TextUtils.isEmpty(tip)) {
            this.checkInLayout.setVisibility(View.GONE);
            this.snackBarMsg.setText(tip);
            this.snackBarBg.setVisibility(View.VISIBLE);

            final MainActivity activity = this;
            // Each call posts its own hide after longDelay (3000 ms) and no earlier hide is
            // cancelled. With tips at 0 ms and 2000 ms, the first hide at 3000 ms removes the
            // second tip after 1 s.
            GlobalClass.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (activity != null && activity.snackBarBg != null) {
                        activity.snackBarBg.setVisibility(View.GONE);
                    }

                }
            }, this.longDelay);
        }
    }

    /**
     * 覆蓋 fragment
     */
    public final void replaceFragment(Fragment sInterfaceClass) {
        String tag = sInterfaceClass.getClass().getSimpleName();
        try {
            // Acts only when two or more entries are on the back stack. With zero or one, it
            // returns before anything changes, including the bar.
            if (getSupportFragmentManager().getBackStackEntryCount() < 2) {
                return;
            }
            // The top entry is popped, then the new screen is added in a new entry tagged with its
            // simple class name, so the stack depth stays the same.
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().beginTransaction().add(R.id.rl_fragment_container, sInterfaceClass, tag).addToBackStack(tag).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hidden after every push, so screens added on top of a tab show without the bottom bar.
        if (this.bottomNavBar != null) {
            this.bottomNavBar.setVisibility(View.GONE);
        }
    }

    /**
     * 載入 fragment
     */
    public final void addFragment(Fragment sInterfaceClass) {
        String tag = sInterfaceClass.getClass().getSimpleName();
        try {
            // The screen is added above the current one rather than replacing it, and each call
            // adds one back stack entry tagged with the simple class name. If commit throws, for
            // example after the state is saved, the exception is printed and the bar is still
            // hidden.
            getSupportFragmentManager().beginTransaction().add(R.id.rl_fragment_container, sInterfaceClass, tag).addToBackStack(tag).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.bottomNavBar != null) {
            this.bottomNavBar.setVisibility(View.GONE);
        }
    }

    public final void addFragmentAnimated(Fragment sInterfaceClass) {
        String tag = sInterfaceClass.getClass().getSimpleName();
        try {
            // Same as addFragment, except the new screen enters from the bottom using
            // fragment_enter_from_bottom.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fragment_enter_from_bottom, R.anim.fragment_exit_to_bottom).add(R.id.rl_fragment_container, sInterfaceClass, tag).addToBackStack(tag).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.bottomNavBar != null) {
            this.bottomNavBar.setVisibility(View.GONE);
        }
    }

    /**
     * Update data is fetched again each time the activity comes back from stopped, so the update
     * dialog can show again after a return.
     */
    public void onRestart() {
        super.onRestart();
        ApiManager.getInstance(this).getUpdateData(new ApiCallback() {
            @Override
            public final void onResult(ApiResult response) {
                onUpdateDataLoaded(response);
            }
        });
    }

    /**
     * Applies the app settings from the update data response and shows the update dialog if needed.
     */
    private void onUpdateDataLoaded(ApiResult response) {
        MainActivity activity = this;
        try {
            UpdateDataResponse updateDataResponse = (UpdateDataResponse) response;
            // A null or unsuccessful response changes nothing and shows no dialog.
            if (updateDataResponse != null && updateDataResponse.success) {
                String mobileApplicationVersionAndroid = updateDataResponse.result.getData().getMobileApplicationVersionAndroid();
                String currentVersion = AppUtils.getVersionName();
                String mopRadius = updateDataResponse.result.getData().getMopRadius();
                // Keeps only the e-wallet channels whose status is true, in their original order.
                // A null list leaves it empty, and it is later sent as the JSON "[]".
                List<UpdateDataResult.UpdateData.EWalletChannelList> activeChannels = new ArrayList<>();
                if (updateDataResponse.result.getData().getEWalletChannelList() != null) {
                    for (int i = 0; i < updateDataResponse.result.getData().getEWalletChannelList().size(); i++) {
                        if (updateDataResponse.result.getData()
                                .getEWalletChannelList().get(i).isStatus()) {
                            activeChannels.add(updateDataResponse.result.getData()
                                    .getEWalletChannelList().get(i));
                        }
                    }
                }
                // These counts and the condiment maximum are kept in statics that the pay and
                // order code read.
                PaySettings.sbCardCount = updateDataResponse.result.getData().getSbCardCount();
                PaySettings.paymentMethodCount = updateDataResponse.result.getData().getPaymentMethodCount();
                OrderUtil.maxCondiments = updateDataResponse.result.getData().getCondimentMaximumCount();
                // isNewerVersion compares the installed version with the server's version, and the
                // result decides below whether an update dialog appears.
                boolean needsUpdate = AppUtils.isNewerVersion(currentVersion, mobileApplicationVersionAndroid);
                String str = activity.className;
                boolean z = AppConfig.debug;
                String str2 = activity.className;
                boolean z2 = AppConfig.debug;
                String str3 = activity.className;
                boolean z3 = AppConfig.debug;
                MessageDialog dialog = null;
                // Reflective call, the method is cached by its key
                try {
                    // The activity and the mop radius string are passed to the static
                    // readMessageFrame.
                    Object[] args = {activity, mopRadius};
                    Object cached = Reflect.methodCache.get(-1237194796);
                    if (cached == null) {
                        cached = ((Class) Reflect.loadClass(30 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 72,
                                (char) (12961 - ExpandableListView.getPackedPositionType(0L))))
                                .getMethod("readMessageFrame", Context.class, String.class);
                        Reflect.methodCache.put(-1237194796, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Invoke wraps an exception thrown inside the target. The cause is rethrown so
                    // callers see the method's own exception, and the outer catch rethrows it
                    // unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The JSON of the active channels is passed with the activity to the static
                // setMaxEms.
                String channelsJson = new Gson().toJson(activeChannels);
                try {
                    Object[] args = {activity, channelsJson};
                    Object cached = Reflect.methodCache.get(-650712513);
                    if (cached == null) {
                        cached = ((Class) Reflect.loadClass(30
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 72,
                                (char) (Drawable.resolveOpacity(0, 0) + 12961)))
                                .getMethod("setMaxEms", Context.class, String.class);
                        Reflect.methodCache.put(-650712513, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (needsUpdate) {
                    // A compulsory update shows a one-button dialog whose button runs
                    // marketRedirect, which closes the app and opens the store page.
                    if (updateDataResponse.result.getData().isCompulsoryForceUpdateAndroid()) {
                        dialog = PopupDialogs.showWithMessage(activity, activity.getResources().getString(R.string.force_update_title), activity.getResources().getString(R.string.force_update_description1), activity.getResources().getString(R.string.btn_update), activity.marketRedirect);
                    } else {
                        String savedVersion;
                        try {
                            Object[] args = {activity};
                            Object cached = Reflect.methodCache.get(-111852038);
                            if (cached == null) {
                                cached = ((Class) Reflect.loadClass(30
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        72 - View.resolveSizeAndState(0, 0, 0), (char) (Color.alpha(0) + 12961)))
                                        .getMethod("dispatchOnPageScrolled", Context.class);
                                Reflect.methodCache.put(-111852038, cached);
                            }
                            // dispatchOnPageScrolled returns a version string. The optional dialog
                            // appears only when it differs, ignoring case, from the installed
                            // version. For example, "3.2.0" against "3.2.0" shows nothing.
                            savedVersion = (String) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!savedVersion.equalsIgnoreCase(currentVersion)) {
                            // The optional dialog's Not now button passes the installed version to
                            // indexOfElementdefault. Its update button opens the store through
                            // marketRedirect.
                            dialog = PopupDialogs.showTwoButtonsWithMessage(activity, activity.getResources().getString(R.string.force_update_title), activity.getResources().getString(R.string.force_update_description), activity.getResources().getString(R.string.btn_not_now), new DialogButtonListener() {
                                @Override
                                public final void onClick() {
                                    try {
                                        try {
                                            Object[] args = {activity, currentVersion};
                                            Object cached = Reflect.methodCache.get(1449655034);
                                            if (cached == null) {
                                                int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 30;
                                                float minVolume = AudioTrack.getMinVolume();
                                                cached = ((Class) Reflect.loadClass(i, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 72,
                                                        (char) (12961 - TextUtils.indexOf("", ""))))
                                                        .getMethod("indexOfElementdefault", Context.class, String.class);
                                                Reflect.methodCache.put(1449655034, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }
                            }, activity.getResources().getString(R.string.btn_update), activity.marketRedirect);
                        }
                    }
                }
                // Both update dialogs are made non-cancelable, so back or an outside tap cannot
                // close them. A button must be used.
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the reflective calls, checked or not, leaves this method
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // A new detector is created on every start. onStop dropped the previous one after
        // unregistering it.
        ShakeDetector shakeDetector = new ShakeDetector(this);
        this.shakeDetector = shakeDetector;
        SensorManager sensorManager = this.sensorManager;
        if (shakeDetector.accelerometer == null) {
            // A device without an accelerometer gets no shake callbacks.
            Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            shakeDetector.accelerometer = defaultSensor;
            if (defaultSensor != null) {
                shakeDetector.sensorManager = sensorManager;
                // Registered at the fastest sensor rate. Only this path stores the manager in the
                // detector.
                sensorManager.registerListener(shakeDetector, shakeDetector.accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
            }
            Sensor sensor = shakeDetector.accelerometer;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered here so that no shake callbacks arrive while the activity is stopped.
        if (this.sensorManager != null && this.shakeDetector != null) {
            this.sensorManager.unregisterListener(this.shakeDetector);
        }
        this.shakeDetector = null;
    }

    @Override
    public final void onShake() {
        try {
            // Synchronized on the activity, so shakes that overlap are handled one after another.
            synchronized (this) {
                boolean z = AppConfig.debug;
                boolean shakeEnabled;
                // Reflective call, the method is cached by its key
                try {
                    Object[] args = {this};
                    Object cached = Reflect.methodCache.get(837187365);
                    if (cached == null) {
                        int i = 30 - TextUtils.getTrimmedLength("");
                        int i1 = Color.argb(0, 0, 0, 0) + 72;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        cached = ((Class) Reflect.loadClass(i, i1,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12960)))
                                .getMethod("waitUntilNotified", Context.class);
                        Reflect.methodCache.put(837187365, cached);
                    }
                    // The boolean that waitUntilNotified returns for this activity must be true,
                    // and the user must be signed in, before anything happens.
                    shakeEnabled = (Boolean) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (shakeEnabled && GlobalClass.isLoggedIn) {
                    Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.rl_fragment_container);
                    boolean canShowPay;
                    try {
                        Object[] args = {this, null};
                        Object cached = Reflect.methodCache.get(1041862377);
                        if (cached == null) {
                            cached = ((Class) Reflect.loadClass(32 - TextUtils.getOffsetBefore("", 0),
                                    Drawable.resolveOpacity(0, 0) + 11,
                                    (char) (15001 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                    .getMethod("cancel", MainActivity.class, ArrayList.class);
                            Reflect.methodCache.put(1041862377, cached);
                        }
                        // The static cancel is called with this activity and a null list. A false
                        // result ends the shake with no change.
                        canShowPay = (Boolean) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!canShowPay) {
                        return;
                    }
                    // A shake while Pay is already the current screen does nothing.
                    if (findFragmentById instanceof PayFragment) {
                        boolean z2 = AppConfig.debug;
                        return;
                    }
                    // PayFragment.isLoaded blocks repeated shakes. A shake clears it only when neither
                    // PayFragment nor PayDetailFragment is current. So after leaving pay, the
                    // first shake clears the flag and the second opens pay again.
                    if (PayFragment.isLoaded) {
                        if (!(findFragmentById instanceof PaymentDetailFragment)) {
                            PayFragment.isLoaded = false;
                        }
                        boolean z2 = AppConfig.debug;
                        return;
                    }
                    try {
                        boolean z2 = AppConfig.debug;
                        String event = AnalyticsEvents.SHAKE_EVENT;
                        String item = AnalyticsEvents.SHAKE_TO_PAY;
                        boolean z3 = AppConfig.trackDebug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", item);
                        GlobalClass.getInstance().analytics.logEvent(event, bundle);
                        // The tab is set with the listener detached, the pay selection and cache
                        // are reset, then a new PayFragment replaces the container.
                        setBottomTab(GlobalClass.MainBottomBarType.PAY);
                        PayState.resetSelection();
                        PayState.resetCache();
                        showTabFragment(new PayFragment());
                        if (this.bottomNavBar != null) {
                            this.bottomNavBar.setVisibility(View.VISIBLE);
                        }
                        // The flag is set only after Pay is shown. If any step throws, the catch
                        // clears it so the next shake can try again.
                        PayFragment.isLoaded = true;
                    } catch (Exception e) {
                        boolean z2 = AppConfig.debug;
                        e.printStackTrace();
                        PayFragment.isLoaded = false;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides the store bar before a screen that has none is added; the order screens show it again
     * on resume.
     */
    public final void hideOrderBar() {
        if (this.mopStoreBg != null) {
            this.mopStoreBg.setVisibility(View.GONE);
        }
    }

    public final void setStoreClickListeners(final View.OnClickListener storeClickListener, final View.OnClickListener reviewClickListener) {
        try {
            // The store bar is shown, then the store field and the review view take the caller's
            // listeners.
            this.mopStoreBg.setVisibility(View.VISIBLE);
            this.selectedStoreEdit.setOnClickListener(storeClickListener);
            this.reviewOrderView.setOnClickListener(reviewClickListener);
            CustomEditText customEditText = this.selectedStoreEdit;
            // Called by the completion listener passed to getDrawableState below. It logs a
            // select-store event and runs the store listener with a null view, so that listener
            // must not rely on its view argument.
            CompletionListener drawableListener = new CompletionListener() {
                @Override
                public final void onComplete() {
                    if (storeClickListener != null) {
                        String event = AnalyticsEvents.ORDER_EVENT;
                        String item = AnalyticsEvents.SELECT_STORE;
                        boolean z3 = AppConfig.trackDebug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", item);
                        GlobalClass.getInstance().analytics.logEvent(event, bundle);
                        storeClickListener.onClick(null);
                    }
                }
            };
            // Reflective call, the method is cached by its key
            try {
                // The slots follow getDrawableState's parameter order: edit field, drawable id,
                // listener. The boxed Integer id is unboxed by invoke for the int parameter.
                Object[] args = new Object[3];
                args[2] = drawableListener;
                args[1] = R.drawable.icon_dropdown_selector_white;
                args[0] = customEditText;
                Object cached = Reflect.methodCache.get(-529595034);
                if (cached == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    cached = ((Class) Reflect.loadClass(33 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)), 10 + (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)), (char) (MotionEvent.axisFromString("") + 15002))).getMethod("getDrawableState", CustomEditText.class, Integer.TYPE, CompletionListener.class);
                    Reflect.methodCache.put(-529595034, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The background saved in onCreate is restored, then the field shows OrderUtil's
            // current store and the badge shows the current item count.
            this.selectedStoreEdit.setBackground(this.searchBackground);
            setStoreInfo(OrderUtil.storeInfo);
            updateItemBadge();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void captureScreen() {
        try {
            try {
                this.fragmentContainer.setDrawingCacheEnabled(true);
                // The drawing cache is copied into a new bitmap, which is stored in the static
                // field named ArrayList on the loaded class.
                Bitmap bitmap = Bitmap.createBitmap(this.fragmentContainer.getDrawingCache());
                ((Class) Reflect.loadClass(32 - (android.os.Process.myTid() >> 22), 11 - View.getDefaultSize(0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 15001))).getField("ArrayList").set(null, bitmap);
                this.fragmentContainer.setDrawingCacheEnabled(false);
            } catch (OutOfMemoryError e) {
                // When memory runs out, that field is set to null, so it holds no image rather
                // than an older one.
                e.printStackTrace();
                int i = Drawable.resolveOpacity(0, 0) + 32;
                int i2 = 11 - TextUtils.getOffsetBefore("", 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                ((Class) Reflect.loadClass(i, i2, (char) (15001 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))))).getField("ArrayList").set(null, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void showCircleAnimation(String imageUrl, Bitmap  bitmap, String imagePath, AnimationEndListener animationEndListener) {
        // A given bitmap is used as it is. Otherwise OrderUtil loads the image from the path or
        // the URL into the front circle.
        if (bitmap != null) {
            this.circleFront.setImageBitmap(bitmap);
        } else {
            OrderUtil.loadItemImage(imagePath, this.circleFront, this, imageUrl);
        }

        // The circle sits above the bottom bar by getBottomPadding, and that call clears the
        // one-time padding flag.
        int bottomPadding = getBottomPadding();
        this.circleLayout.setPadding(0, 0, 0, bottomPadding);
        this.circleLayout.setVisibility(View.VISIBLE);
        this.circleFrontBase.setVisibility(View.VISIBLE);
        this.circleFront.setVisibility(View.VISIBLE);
        this.circleBackBase.setVisibility(View.GONE);
        this.circleBack.setVisibility(View.GONE);

        // The snack bar gets right padding while the circle is shown, and the hide step takes it
        // away.
        setSnackBarPadding(this.snackBarMsg, true);
        updateItemBadge();

        final MainActivity activity = this;
        final AnimationEndListener listener = animationEndListener;
        // After 1000 ms the caller's listener runs first, then the circle is hidden, the padding
        // is reset, the badge is refreshed and the snack bar is hidden.
        GlobalClass.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                if (activity.circleLayout != null) {
                    activity.circleLayout.setVisibility(View.GONE);
                    MainActivity mainActivity = activity;
                    mainActivity.setSnackBarPadding(mainActivity.snackBarMsg, false);
                }
                activity.updateItemBadge();
                if (activity.snackBarBg != null) {
                    activity.snackBarBg.setVisibility(View.GONE);
                }
            }
        }, 1000L);
    }

    public final void setStoreInfo(StoreInfoResult.StoreInfoObject storeInfo) {
        // The hint is always the pick-up label. The text is the store name, or the tap-store
        // prompt when no store is given.
        this.tilSelectedStore.setHint(getResources().getString(R.string.order_main_pick_up));
        if (storeInfo != null) {
            this.selectedStoreEdit.setText(storeInfo.getName());
        } else {
            this.selectedStoreEdit.setText(getString(R.string.order_tap_store));
        }
    }

    public final void updateItemBadge() {
        // With no selected items, the empty icon shows and the count is made INVISIBLE, so it
        // still takes space. For example, three items show the filled icon and the text "3".
        if (OrderUtil.selectedItems.size() == 0) {
            this.haveItemIcon.setVisibility(View.GONE);
            this.noItemIcon.setVisibility(View.VISIBLE);
            this.itemQuantityText.setVisibility(View.INVISIBLE);
            return;
        }
        this.haveItemIcon.setVisibility(View.VISIBLE);
        this.noItemIcon.setVisibility(View.GONE);
        this.itemQuantityText.setVisibility(View.VISIBLE);
        this.itemQuantityText.setText(OrderUtil.selectedItems.size() + "");
    }

    public final int getBottomPadding() {
        // The larger padding is used when the bar is VISIBLE or INVISIBLE (both take space) or
        // when OrderUtil.forceBottomBarPadding is set. That flag is cleared whenever this branch
        // runs, so it lasts for one call.
        if (this.bottomNavBar.getVisibility() == View.VISIBLE || this.bottomNavBar.getVisibility() == View.INVISIBLE || OrderUtil.forceBottomBarPadding) {
            int padding = (int) getResources().getDimension(R.dimen.order_add_item_padding_bottom_has_bottom_bar);
            OrderUtil.forceBottomBarPadding = false;
            return padding;
        }
        // A GONE bar with no force flag gives the smaller padding.
        return (int) getResources().getDimension(R.dimen.order_add_item_padding_bottom);
    }

    public final void setSnackBarPadding(CustomTextView TextView, boolean includeRightPadding) {
        int verticalPadding = (int) getResources().getDimension(R.dimen.order_item_string_padding_top_bottom);
        int rightPadding = (int) getResources().getDimension(R.dimen.order_item_string_padding_l);
        // Top and bottom always use the same padding, and the left is always 0. Right padding is
        // added only when includeRightPadding is true, which showCircleAnimation uses while the
        // circle is shown.
        if (includeRightPadding) {
            TextView.setPadding(0, verticalPadding, rightPadding, verticalPadding);
        } else {
            TextView.setPadding(0, verticalPadding, 0, verticalPadding);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable is thrown unchanged.
        // Callers write throw sneakyThrow(e) so that the method needs nothing after the call.
        throw (T) thrown;
    }
}
