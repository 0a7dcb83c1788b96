/*
 * Shows a form for a card number and security code and, when pay is enabled, sends them to the
 * server as an add-card request. onCreateView finds the views and sets up the top bar and title
 * through static methods resolved by reflection. It then attaches a text watcher to each field and
 * a Done-key listener to the code field. The main button and the Done key both lead to submitCard,
 * which validates the fields, checks the network, shows loading and calls ApiManager.addCard. The
 * reply returns through PayAddCardFragmentAddCardCallback into handleAddCardResult, which either
 * passes a CardAddedEvent to MainActivity or shows the server message. While the screen is resumed
 * its window carries FLAG_SECURE, and onCreate picks the analytics screen name from
 * sourceClassName.
 */
package o;

import app.AppUtils;
import app.HomeFragment;
import common.BaseActivity;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.FontUtil;

import common.MainButtonCallback;

import core.InputLayout;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

/**
 * The views found in onCreateView are kept in fields; the card fields and their layouts are
 * package-private so that the watcher classes in the same package can read them directly from the
 * instance.
 */
public final class PayAddCardFragment extends BaseFragment {
    private TitleBar titleBar;
    private View topBar;
    private RelativeLayout cardLayout;
    CustomEditText cardNoEditText;
    CustomEditText cardCodeEditText;
    /**
     * Read in onCreate to choose the analytics screen name and copied into the CardAddedEvent on
     * success, so it must be assigned before the fragment is created to affect the screen name;
     * null takes the same path as an empty value.
     */
    public java.lang.String sourceClassName;
    InputLayout cardNoLayout;
    InputLayout cardCodeLayout;
    /**
     * Copied unchanged into CardAddedEvent.refreshCards when a card is added.
     */
    public boolean refreshCards = true;
    // Set by OrderPaymentFragment when it opens this screen; nothing reads it.
    public boolean isStandalone = true;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        try {
            // One boxed zero fills both int parameters of the reflective top-bar call, since
            // Method.invoke takes its arguments as Object[] and unboxes them.
            java.lang.Integer integer = 0;
            View view = layoutInflater.inflate(R.layout.fragment_pay_add_card, viewGroup, false);
            titleBar = view.findViewById(R.id.ctb_sign_in);
            topBar = view.findViewById(R.id.tb_top);
            cardLayout = view.findViewById(R.id.rl_card);
            cardNoEditText = view.findViewById(R.id.et_card_no);
            cardNoLayout = view.findViewById(R.id.til_card_no);
            cardCodeEditText = view.findViewById(R.id.et_card_code);
            cardCodeLayout = view.findViewById(R.id.til_card_code);
            // On API levels below 21 the card container's background is removed; from 21 on the
            // background from the layout is kept.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                cardLayout.setBackground(null);
            }

            // Set only by the catch blocks inside the labeled block; leaving the block by break
            // skips the rest of the setup and falls through to the rethrow below.
            java.lang.Throwable error;
            // The title bar is set up through methods resolved by reflection and cached by key.
            reflectiveCalls: {
                java.lang.String title;
                // payEnabled picks both the title text and which of two top-bar methods, OJ_ or
                // OK_, is invoked; both take the same eight parameters and get the same arguments.
                if (GlobalClass.payEnabled) {
                    title = getString(R.string.pay_add_new_card);
                    View topBar = this.topBar;
                    BaseActivity activity = (BaseActivity) getActivity();
                    try {
                        // The slots follow the parameter list View, BaseActivity, String, int,
                        // DialogActionListener, String, int, DialogActionListener; only the top
                        // bar, the activity and the two int zeros are non-null.
                        Object[] args = new Object[8];
                        args[7] = null;
                        args[6] = integer;
                        args[5] = null;
                        args[4] = null;
                        args[3] = integer;
                        args[2] = null;
                        args[1] = activity;
                        args[0] = topBar;
                        // On a miss, the class is resolved through Reflect.loadClass and the
                        // method is looked up and stored under this key, so later views reuse it;
                        // the null receiver passed to invoke requires the method to be static.
                        Object method = Reflect.methodCache.get(227438410);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    11 - Color.argb(0, 0, 0, 0),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15001)))
                                    .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                    DialogActionListener.class, java.lang.String.class, int.class,
                                    DialogActionListener.class);
                            Reflect.methodCache.put(227438410, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable thrown) {
                        // invoke wraps an exception thrown by the target in
                        // InvocationTargetException; the throwable is kept here and unwrapped once
                        // before it is rethrown.
                        error = thrown;
                        break reflectiveCalls;
                    }
                } else {
                    title = getString(R.string.pay_card);
                    View topBar = this.topBar;
                    BaseActivity activity = (BaseActivity) getActivity();
                    try {
                        Object[] args = new Object[8];
                        args[7] = null;
                        args[6] = integer;
                        args[5] = null;
                        args[4] = null;
                        args[3] = integer;
                        args[2] = null;
                        args[1] = activity;
                        args[0] = topBar;
                        // Same pattern as the OJ_ branch, but under its own cache key, so the two
                        // methods never share a cache entry.
                        Object method = Reflect.methodCache.get(2104707305);
                        if (method == null) {
                            int offset = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int length = 10 - MotionEvent.axisFromString("");
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) Reflect.loadClass(offset, length,
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15001)))
                                    .getMethod("OK_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                    DialogActionListener.class, java.lang.String.class, int.class,
                                    DialogActionListener.class);
                            Reflect.methodCache.put(2104707305, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable thrown) {
                        error = thrown;
                        break reflectiveCalls;
                    }
                }
                // Runs after both branches: the static method cancel receives the title bar and
                // the title chosen above, for example the pay_card string when payEnabled is
                // false.
                TitleBar titleBar = this.titleBar;
                try {
                    Object[] args = {titleBar, title};
                    Object method = Reflect.methodCache.get(-529524838);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) Reflect.loadClass(33
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15001)))
                                .getMethod("cancel", TitleBar.class, java.lang.String.class);
                        Reflect.methodCache.put(-529524838, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable thrown) {
                    error = thrown;
                    break reflectiveCalls;
                }
                // Reached only if every reflective call succeeded; both input layouts then get the
                // typeface from FontUtil for the current activity.
                cardNoLayout.setTypeface(FontUtil.getTypeface(getActivity()));
                cardCodeLayout.setTypeface(FontUtil.getTypeface(getActivity()));
                // Action mode is disabled on the card number field only; the code field keeps it.
                AppUtils.disableActionMode(cardNoEditText);
                // After each edit, each watcher passes its own field and layout to the
                // reflectively resolved isWrapperType.
                cardNoEditText.addTextChangedListener(new PayAddCardFragmentCardNumberWatcher(this));
                cardCodeEditText.addTextChangedListener(new PayAddCardFragmentCardCodeWatcher(this));
                // The Done key on the code field submits through the same submitCard path as the
                // main button, but it does not log the analytics event.
                cardCodeEditText.setOnEditorActionListener(new PayAddCardFragmentDoneActionListener(this));
                return view;
            }
            // Unwraps one level, so the target's exception reaches the caller instead of the
            // reflection wrapper; a throwable with no cause is rethrown as is.
            java.lang.Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final java.lang.String getMainButtonText() {
        return getString(R.string.pay_add_card);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        PayAddCardFragment fragment = this;
        return new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                // The add-card analytics event, with the page name as item_name, is logged on
                // every tap before validation, so taps with invalid input are counted too.
                java.lang.String eventName = AnalyticsEvents.addCardEvent;
                java.lang.String add_card_page = AnalyticsEvents.addCardItem;
                boolean for_connect_card = AppConfig.trackDebug;

                Bundle bundle = new Bundle();
                bundle.putString("item_name", add_card_page);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                PayAddCardFragment.submitCard(fragment);
            }
        };
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The host must be a MainActivity for this cast; FLAG_SECURE keeps the card screen out of
        // screenshots and non-secure displays while it is resumed, and a failure to set it is only
        // logged.
        Activity activity = (MainActivity) getActivity();
        try {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bottom navigation bar is hidden here, and nothing in this class shows it again,
        // onPause included.
        if (((MainActivity) getActivity()).bottomNavBar != null) {
            ((MainActivity) getActivity()).bottomNavBar.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        Activity activity = (MainActivity) getActivity();
        try {
            // Clearing the flag on pause limits it to the time this screen is in front.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sourceClassName equal to HomeFragment's class name gives "Connect Card"; null, empty or
        // any other value gives "Pay_Add New Card".
        if (!TextUtils.isEmpty(this.sourceClassName)) {
            if (this.sourceClassName.equals(HomeFragment.class.getName())) {
                FragmentActivity activity = getActivity();
                boolean analyticsEnabled = AppConfig.trackDebug;
                // During onCreate the fragment may not be attached yet, so
                // GlobalClass.currentActivity is used instead. If both are null, no screen name is
                // set.
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Connect Card", null);
                }
            } else {
                FragmentActivity activity = getActivity();
                boolean analyticsEnabled = AppConfig.trackDebug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Add New Card", null);
                }
            }
        } else {
            FragmentActivity activity = getActivity();
            boolean analyticsEnabled = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Add New Card", null);
            }
        }
    }

    // Validates card number and code, then submits the card when both are valid.
    static void submitCard(PayAddCardFragment fragment) {
        // The number is validated first and its result stored, and the code validator is the left
        // operand of &&, so both validators run on every submit even when the number is invalid.
        boolean cardNoValid = SignUpErrorUtil.validateCardNumber(fragment.cardNoEditText.getText().toString(),
                fragment.cardNoEditText, fragment.cardNoLayout, (BaseActivity) fragment.getActivity());
        if (SignUpErrorUtil.validateCardSecurityCode(fragment.cardCodeEditText.getText().toString(),
                fragment.cardCodeEditText, fragment.cardCodeLayout, (BaseActivity) fragment.getActivity())
                && cardNoValid) {
            // Reached only when both fields pass; the keyboard is hidden before the network check.
            AppUtils.hideKeyboard(fragment.getActivity());
            // When payEnabled is false, valid input hides the keyboard and nothing else happens.
            if (GlobalClass.payEnabled) {
                // When offline, the error is shown and neither the request nor the loading
                // indicator is started.
                if (!NetworkChecker.isConnected(fragment.getActivity())) {
                    fragment.showError(fragment.getString(R.string.no_network_msg));
                    return;
                }
                AddCardRequest request = new AddCardRequest();
                request.cardNo = fragment.cardNoEditText.getText().toString();
                request.cardCode = fragment.cardCodeEditText.getText().toString();
                // Loading is shown before the request; handleAddCardResult hides it through the
                // host activity when the reply arrives.
                fragment.showLoading();
                ApiManager.getInstance(fragment.getActivity())
                        .addCard(request, new PayAddCardFragmentAddCardCallback(fragment));
            }
        }
    }

    /**
     * Called from PayAddCardFragmentAddCardCallback, which skips it when the fragment has no
     * activity.
     */
    static void handleAddCardResult(PayAddCardFragment fragment, ApiResult result) {
        if (fragment.getActivity() != null) {
            ((BaseActivity) fragment.getActivity()).hideLoading();
        }
        // The reply is cast to AddCardResponse, so a different ApiResult subtype fails here. A
        // null reply only dismisses loading.
        ApiResult response = (AddCardResponse) result;
        if (response != null) {
            // On success, the event carries refreshCards and sourceClassName to
            // MainActivity.onCardAdded and no error is shown; on failure, the server's message is
            // shown as is.
            if (response.success) {
                CardAddedEvent event = new CardAddedEvent();
                event.refreshCards = fragment.refreshCards;
                event.sourceClassName = fragment.sourceClassName;
                ((MainActivity) fragment.getActivity()).onCardAdded(event);
                return;
            }
            fragment.showError(response.message);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so the compiler accepts throwing any
     * Throwable, and the unchecked cast leaves the original object unchanged; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...), because the method never
     * returns.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
