/*
 * Builds the settings screen, shows or hides its rows according to GlobalClass.isLoggedIn, and
 * attaches a listener object from this package to each switch and text row. Several setup steps
 * call static methods that are looked up by reflection and cached in Reflect.methodCache. Two of
 * these calls seed the shake-to-pay and notification switches before their listeners are attached.
 * onResume refetches customer info for signed-in users. The static helpers take the fragment as a
 * parameter so that listener and callback classes can drive it, and
 * SettingsFragmentNotificationCallback reads swNotification and notificationListener directly to
 * undo a failed toggle.
 */
package o;

import app.AppUtils;
import app.DialogHelper;

import com.jaldara.revamp.GlobalClass;

import common.AppConfig;
import common.BaseActivity;
import common.MainButtonCallback;

import androidx.appcompat.widget.SwitchCompat;
import common.Reflect;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.Locale;

public final class SettingsFragment extends BaseFragment {
    private RelativeLayout rlLanguage;
    private CustomEditText etLanguage;
    private CustomTextView tvSignIn;
    private CustomTextView tvSignOut;
    private TitleBar ctbSignIn;
    private View tbTop;
    private LinearLayout llNotification;
    private View llShakeToPay;
    /**
     * Package-visible so that SettingsFragmentNotificationCallback can reset the switch when the
     * server rejects a change.
     */
    SwitchCompat swNotification;
    private SwitchCompat swShakeToPay;
    private CustomTextView tvSettingPagePreferences;
    private CustomTextView tvAppVersion;
    private View llDeleteAccount;
    private CustomTextView tvDeleteAccount;
    private View llSecurity;
    private CustomTextView tvCardFaq;
    private CustomTextView tvTermOfUse;
    private CustomTextView tvPrivacyPolicy;
    private CustomTextView tvFeedback;
    private CustomTextView tvTellFd;
    /**
     * Kept in a field, not just passed to the switch, because SettingsFragmentNotificationCallback
     * detaches it and then attaches this same instance again after reverting the switch.
     */
    CompoundButton.OnCheckedChangeListener notificationListener;
    

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The whole body sits in one try, so any Throwable, checked ones from the reflective calls
        // included, leaves through rethrow unchanged and without being declared.
        try {
            // A boxed zero for the int parameters of a reflective call; Method.invoke unboxes it
            // to match int.class.
            java.lang.Integer zero = 0;
            final View view = inflater.inflate(R.layout.fragment_setting, container, false);
            rlLanguage = view.findViewById(R.id.rl_language);
            etLanguage = view.findViewById(R.id.et_language);
            tvSignIn = view.findViewById(R.id.tv_sign_in);
            tvSignOut = view.findViewById(R.id.tv_sign_out);
            ctbSignIn = view.findViewById(R.id.ctb_sign_in);
            tbTop = view.findViewById(R.id.tb_top);
            llNotification = view.findViewById(R.id.ll_notification);
            swNotification = view.findViewById(R.id.sw_notification);
            llShakeToPay = view.findViewById(R.id.ll_shake_to_pay);
            swShakeToPay = view.findViewById(R.id.sw_shake_to_pay);
            tvSettingPagePreferences = view.findViewById(R.id.tv_setting_page_preferences);
            tvAppVersion = view.findViewById(R.id.tv_app_version);
            tvDeleteAccount = view.findViewById(R.id.tv_delete_account);
            llDeleteAccount = view.findViewById(R.id.ll_delete_account);
            llSecurity = view.findViewById(R.id.ll_security);
            tvCardFaq = view.findViewById(R.id.tv_card_faq);
            tvTermOfUse = view.findViewById(R.id.tv_term_of_use);
            tvPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy);
            tvFeedback = view.findViewById(R.id.tv_feedback);
            tvTellFd = view.findViewById(R.id.tv_tell_fd);

            // Helpers are resolved by reflection and cached in postUrl under their key
            TitleBar signInToolbar = ctbSignIn;
            java.lang.String pageTitle = getString(R.string.page_setting);
            try {
                Object[] args = {signInToolbar, pageTitle};
                // Reflect.methodCache is a static map keyed by a fixed int, so the Method is
                // resolved only on a miss and reused by every later call with the same key.
                Object method = Reflect.methodCache.get(-529524838);
                if (method == null) {
                    int i = 32 - KeyEvent.normalizeMetaState(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The three loadClass arguments select the class; the sign expression adds -1,
                    // 0 or 1 to the base depending on the elapsed CPU time.
                    method = ((Class) Reflect.loadClass(i,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10,
                            (char) (15001 - (ViewConfiguration.getTouchSlop() >> 8))))
                            .getMethod("cancel", TitleBar.class, java.lang.String.class);
                    Reflect.methodCache.put(-529524838, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // so the cause is rethrown to surface the real error; a Throwable with no cause,
                // such as a failed lookup, is rethrown as is.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            View toolbar = tbTop;
            BaseActivity showModeActivity = (BaseActivity) getActivity();
            try {
                // The array fills the eight declared parameters in order: null for the two
                // remaining String slots and the two DialogActionListener slots, and zero for both
                // int slots.
                Object[] args = {toolbar, showModeActivity, null, zero, null, null, zero, null};
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 31;
                    int j = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) Reflect.loadClass(i, j,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15000)))
                            .getMethod("", View.class, BaseActivity.class, java.lang.String.class, int.class,
                            DialogActionListener.class, java.lang.String.class, int.class,
                            DialogActionListener.class);
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // llSecurity is hidden only in the signed-out branch and otherwise keeps its layout
            // visibility; llNotification is GONE in both branches, even though its switch is still
            // seeded below.
            if (GlobalClass.isLoggedIn) {
                tvSettingPagePreferences.setVisibility(View.VISIBLE);
                llNotification.setVisibility(View.GONE);
                llShakeToPay.setVisibility(View.VISIBLE);
                tvSignIn.setVisibility(View.GONE);
                tvSignOut.setVisibility(View.VISIBLE);
                llDeleteAccount.setVisibility(View.VISIBLE);
            } else {
                tvSettingPagePreferences.setVisibility(View.GONE);
                llNotification.setVisibility(View.GONE);
                llShakeToPay.setVisibility(View.GONE);
                tvSignIn.setVisibility(View.VISIBLE);
                tvSignOut.setVisibility(View.GONE);
                llSecurity.setVisibility(View.GONE);
                llDeleteAccount.setVisibility(View.GONE);
            }

            Context context = getContext();
            try {
                // The fragment context is the single argument of the reflective "cancel"(Context)
                // method; it has a different key and class from the TitleBar "cancel" above.
                Object[] args = {context};
                Object method = Reflect.methodCache.get(1204995636);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(TextUtils.lastIndexOf("", '0') + 31,
                            ExpandableListView.getPackedPositionType(0L) + 72,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 12961))).getMethod("cancel", Context.class);
                    Reflect.methodCache.put(1204995636, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Locale.equals compares language, country and variant, so only an exact zh_TW
            // configuration gets the Chinese label; zh_CN or plain zh fall through to English.
            if (Locale.TAIWAN.equals(getResources().getConfiguration().locale)) {
                etLanguage.setText(getString(R.string.app_language_zh));
            } else {
                etLanguage.setText(getString(R.string.app_language_en));
            }

            FragmentActivity shakeToPayActivity = getActivity();
            boolean shakeToPayEnabled;
            try {
                Object[] args = {shakeToPayActivity};
                Object method = Reflect.methodCache.get(837187365);
                if (method == null) {
                    int i = 29 - ExpandableListView.getPackedPositionChild(0L);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) Reflect.loadClass(i,
                            73 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 12961)))
                            .getMethod("waitUntilNotified", Context.class);
                    Reflect.methodCache.put(837187365, method);
                }
                // The reflective call returns Object, which is cast to Boolean and unboxed; a null
                // return would throw NullPointerException here.
                shakeToPayEnabled = (Boolean) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The saved state is set before the listener is attached, so this initial setChecked
            // doesn't count as a user toggle.
            swShakeToPay.setChecked(shakeToPayEnabled);
            swShakeToPay.setOnCheckedChangeListener(new SettingsFragmentShakeToPayListener(this));

            FragmentActivity notificationActivity = getActivity();
            boolean notificationEnabled;
            try {
                Object[] args = {notificationActivity};
                Object method = Reflect.methodCache.get(-1564778478);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) Reflect.loadClass(30
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            View.resolveSize(0, 0) + 72, (char) (View.combineMeasuredStates(0, 0) + 12961)))
                            .getMethod("readMessageFrame", Context.class);
                    Reflect.methodCache.put(-1564778478, method);
                }
                notificationEnabled = (Boolean) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same order as shake-to-pay: seed the switch first, then attach the listener, so
            // loading the screen never sends an update request.
            swNotification.setChecked(notificationEnabled);
            notificationListener = new SettingsFragmentNotificationListener(this);
            swNotification.setOnCheckedChangeListener(notificationListener);

            tvSignOut.setOnClickListener(new SettingsFragmentSignOutClickListener(this));

            tvSignIn.setOnClickListener(new SettingsFragmentSignInClickListener(this));

            tvDeleteAccount.setOnClickListener(new SettingsFragmentDeleteAccountClickListener(this));

            // A null version name hides the label; otherwise the name is formatted into the
            // profile_app_version string and the label is made visible.
            final java.lang.String versionName = AppUtils.getVersionName();
            if (versionName == null) {
                tvAppVersion.setVisibility(View.GONE);
            } else {
                tvAppVersion.setText(java.lang.String.format(getString(R.string.profile_app_version), versionName));
                tvAppVersion.setVisibility(View.VISIBLE);
            }

            etLanguage.setOnClickListener(new SettingsFragmentLanguageClickListener(this));

            tvCardFaq.setOnClickListener(new SettingsFragmentCardFaqClickListener(this));

            tvTermOfUse.setOnClickListener(new SettingsFragmentTermsClickListener(this));

            tvPrivacyPolicy.setOnClickListener(new SettingsFragmentPrivacyPolicyClickListener(this));

            tvFeedback.setOnClickListener(new SettingsFragmentFeedbackClickListener(this));

            tvTellFd.setOnClickListener(new SettingsFragmentTellFriendClickListener(this));

            return view;
        } catch (java.lang.Throwable throwable) {
            // Throws through the generic rethrow, so the throw expression only satisfies the
            // compiler and never actually returns.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        swNotification.setOnClickListener(null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Customer info is fetched only for signed-in users. When offline, no_network_msg is shown
        // and no request is made; otherwise the loading indicator stays up until
        // SettingsFragmentCustomerInfoCallback hides it.
        if (GlobalClass.isLoggedIn) {
            if (NetworkChecker.isConnected(getActivity())) {
                showLoading();
                ApiManager.getInstance(getActivity()).getCustomerInfo(new SettingsFragmentCustomerInfoCallback(this));
            } else {
                showError(getString(R.string.no_network_msg));
            }
        }
    }

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics screen name depends on the sign-in state, with "Authenticated" and
        // "Unauthenticated" variants.
        if (GlobalClass.isLoggedIn) {
            FragmentActivity activity = getActivity();
            boolean displayHint = AppConfig.debug;
            // Falls back to ApiManager.mainActivity when getActivity() is null; no screen is
            // recorded if both are null.
            if (activity == null) {
                activity = ApiManager.mainActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Settings_Home_Authenticated", null);
            }
        } else {
            FragmentActivity activity = getActivity();
            boolean displayHint = AppConfig.debug;
            if (activity == null) {
                activity = ApiManager.mainActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Settings_Home_Unauthenticated", null);
            }
        }
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // Each call replaces the inherited mainButtonCallback field with a new callback whose
        // onButtonClick does nothing.
        mainButtonCallback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
            }
        };
        return mainButtonCallback;
    }

    /**
     * The callback is built with the requested value so that, on failure, it can put the switch
     * back to !enabled.
     */
    static void updateNotificationSetting(SettingsFragment fragment, boolean enabled) {
        fragment.showLoading();
        ApiManager.getInstance(fragment.getActivity())
                .updateNotification(enabled, new SettingsFragmentNotificationCallback(fragment, enabled));
    }

    static void signOut(SettingsFragment fragment) {
        // When offline, an error is shown and nothing is reset or sent.
        if (!NetworkChecker.isConnected(fragment.getActivity())) {
            fragment.showError(fragment.getString(R.string.no_network_msg));
            return;
        }
        fragment.showLoading();
        // reset() runs on the manager before the sign-out request is dispatched, and the same
        // instance is then placed in args[0].
        ApiManager.getInstance(fragment.getActivity()).reset();
        // dispatch reads a five-element array: the manager, an int, two strings and the
        // SettingsFragmentSignOutCallback that receives the result.
        Object[] args = new Object[5];
        args[0] = ApiManager.getInstance(fragment.getActivity());
        SettingsFragmentSignOutCallback callback = new SettingsFragmentSignOutCallback(fragment);
        args[1] = 12;
        args[2] = "";
        args[3] = "";
        args[4] = callback;
        ApiManager.dispatch(args, -1623343662, 1623343663, 12);
    }

    static void openWebView(SettingsFragment fragment, java.lang.String title, java.lang.String urlLink, Boolean goBack) {
        Fragment webviewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("urlLink", urlLink);
        // goBack is a boxed Boolean; putBoolean unboxes it, so passing null would throw
        // NullPointerException.
        bundle.putBoolean("isWebViewGoBack", goBack);
        webviewFragment.setArguments(bundle);
        // Nothing is shown while the fragment is detached; when attached, the host is cast to
        // MainActivity and a ClassCastException follows if it is any other activity.
        if (fragment.getActivity() != null) {
            ((MainActivity) fragment.getActivity()).addFragment(webviewFragment);
        }
    }

    static void showTellAFriendSheet(SettingsFragment fragment) {
        final java.lang.String sendByEmail = fragment.getString(R.string.setting_page_share_email);
        final java.lang.String sendByWhatsapp = fragment.getString(R.string.setting_page_share_whatsapp);
        final java.lang.String sendByFacebook = fragment.getString(R.string.setting_page_share_facebook);
        final java.lang.String sendByTwitter = fragment.getString(R.string.setting_page_share_twitter);
        final java.lang.String sendByViber = fragment.getString(R.string.setting_page_share_viber);
        // The five share labels are added in a fixed order: email, WhatsApp, Facebook, Twitter,
        // Viber.
        final java.util.ArrayList<java.lang.String> arrayList = new java.util.ArrayList<>();
        arrayList.add(sendByEmail);
        arrayList.add(sendByWhatsapp);
        arrayList.add(sendByFacebook);
        arrayList.add(sendByTwitter);
        arrayList.add(sendByViber);
        FragmentActivity activity = fragment.getActivity();
        boolean displayHint = AppConfig.debug;
        if (activity == null) {
            activity = ApiManager.mainActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Settings_Tell A Friend Bottom Sheet", null);
        }
        // The analytics screen is recorded before the dialog opens; the host is cast to
        // BaseActivity, and the option list goes to the dialog together with a
        // SettingsFragmentShareOptionClickListener bound to this fragment.
        DialogHelper.showCancelableDialog((BaseActivity) fragment.getActivity(), fragment.getString(R.string.setting_page_tell_a_friend), arrayList, new SettingsFragmentShareOptionClickListener(fragment), false);
    }

    @Override
    public final java.lang.String getMainButtonText() {
        return "";
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares none, which is how the reflective errors get out of onCreateView.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
