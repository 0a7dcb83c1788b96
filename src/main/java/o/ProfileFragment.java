/*
 * Builds the profile screen. It inflates the layout, sets up the top bar through two static
 * helpers resolved by reflection, starts a card-info fetch when online, shows the app version, and
 * attaches a listener object holding this fragment to each row. The fetch result arrives in
 * ProfileFragmentCardInfoCallback, which writes cardNumber and cardBalance back onto this fragment
 * or hides llUnusedSbCard; ProfileFragmentUnusedCardClickListener reads those fields later. The
 * view fields are null until onCreateView has run. Exceptions from reflection or from the helpers
 * leave through rethrow with their original type.
 */
package o;

import app.AppUtils;

import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;
import common.MainButtonCallback;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class ProfileFragment extends BaseFragment {
    private TitleBar ctbTop;
    private View tbTop;
    private LinearLayout llHistory, llRewards, llPersonal, llPaymentMethod, llSettings;
    private CustomTextView tvSignOut, tvVersion;

    /**
     * These hold the last fetched card info. They stay "" and 0.0 if the fetch never succeeds, and
     * ProfileFragmentUnusedCardClickListener passes them on as they are.
     */
    java.lang.String cardNumber = "";
    double cardBalance;
    /**
     * Package-private so ProfileFragmentCardInfoCallback can hide the row when a successful fetch
     * returns no result.
     */
    LinearLayout llUnusedSbCard;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(com.jaldara.ph.R.layout.fragment_profile, container, false);
        ctbTop = (TitleBar) v.findViewById(com.jaldara.ph.R.id.ctb_top);
        tbTop = v.findViewById(com.jaldara.ph.R.id.tb_top);
        llHistory = ((LinearLayout) v.findViewById(com.jaldara.ph.R.id.ll_history));
        llRewards = ((LinearLayout) v.findViewById(com.jaldara.ph.R.id.ll_rewards));
        llPersonal = ((LinearLayout) v.findViewById(com.jaldara.ph.R.id.ll_personal));
        llPaymentMethod = ((LinearLayout) v.findViewById(com.jaldara.ph.R.id.ll_payment_method));
        llUnusedSbCard = ((LinearLayout) v.findViewById(com.jaldara.ph.R.id.ll_unused_sb_card));
        llSettings = ((LinearLayout) v.findViewById(com.jaldara.ph.R.id.ll_settings));
        tvSignOut = ((CustomTextView) v.findViewById(com.jaldara.ph.R.id.tv_sign_out));
        tvVersion = ((CustomTextView) v.findViewById(com.jaldara.ph.R.id.tv_version));

        TitleBar toolbar = ctbTop;
        java.lang.String title = getString(com.jaldara.ph.R.string.profile_title);
        // Sets the toolbar title through a reflectively resolved static helper.
        try {
            // The Method is looked up only on the first call; every later call reuses the one
            // cached under this key.
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                method = ((Class) Reflect.loadClass(TextUtils.lastIndexOf("", '0') + 33,
                        (android.os.Process.myPid() >> 22) + 11,
                        (char) (15001 - TextUtils.getOffsetBefore("", 0))))
                        .getMethod("cancel", TitleBar.class, java.lang.String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, new Object[]{toolbar, title});
        } catch (java.lang.Throwable e) {
            // Invoke wraps a helper's exception in InvocationTargetException, so the cause is
            // thrown instead; a lookup failure has no cause and is thrown as it is.
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        View toolbarView = tbTop;
        // The host activity must be a BaseActivity or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) getActivity();
        // Sets up the top bar with a close icon through a reflectively resolved static helper.
        try {
            // Same caching as the title helper, but under its own key, so the two lookups never
            // share an entry.
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                int classIndex = TextUtils.indexOf("", "", 0) + 32;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) Reflect.loadClass(classIndex,
                        12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15000)))
                        .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                DialogActionListener.class, java.lang.String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, new Object[]{toolbarView, activity, null,
                    com.jaldara.ph.R.drawable.icon_close_brown, null, null, 0, null});
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // Offline there is no fetch and no loading indicator, so hideLoading in ProfileFragmentCardInfoCallback
        // is never needed on that path.
        if (NetworkChecker.isConnected(getActivity())) {
            // The indicator shown here is hidden by the callback once the response arrives.
            showLoading();
            // The callback holds this fragment, so it can write the card fields back after the
            // request finishes.
            ApiManager.getInstance(getActivity()).fetchCardInfo(new ProfileFragmentCardInfoCallback(this));
        } else {
            showError(getString(com.jaldara.ph.R.string.no_network_msg));
        }
        // A null version name hides the row instead of showing the format string
        // with "null" in it.
        java.lang.String versionName = AppUtils.getVersionName();
        if (versionName == null) {
            tvVersion.setVisibility(View.GONE);
        } else {
            // The version name fills the placeholder in the profile_app_version format string.
            tvVersion.setText(java.lang.String.format(getString(com.jaldara.ph.R.string.profile_app_version), versionName));
            tvVersion.setVisibility(View.VISIBLE);
        }
        // Every listener gets this fragment so it can reach the host activity and the card fields
        // when clicked.
        llHistory.setOnClickListener(new ProfileFragmentHistoryClickListener(this));
        llRewards.setOnClickListener(new ProfileFragmentRewardsClickListener(this));
        llPersonal.setOnClickListener(new ProfileFragmentPersonalInfoClickListener(this));
        llPaymentMethod.setOnClickListener(new ProfileFragmentPaymentMethodClickListener(this));
        llUnusedSbCard.setOnClickListener(new ProfileFragmentUnusedCardClickListener(this));
        llSettings.setOnClickListener(new ProfileFragmentSettingsClickListener(this));
        tvSignOut.setOnClickListener(new ProfileFragmentSignOutClickListener(this));
        return v;
    }

    /**
     * Reports the screen to analytics. It falls back to GlobalClass.currentActivity when the
     * fragment is not yet attached, and it skips reporting if neither is available.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean debugEnabled = AppConfig.debug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            // Logs the screen as "Profile_Home" with no class override.
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Profile_Home", null);
        }
    }

    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    /**
     * The caller's throw lets the compiler treat T as RuntimeException, and the cast is erased at
     * runtime, so a checked Throwable passes through without being declared or wrapped; this
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
