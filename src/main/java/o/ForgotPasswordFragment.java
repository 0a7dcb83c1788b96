/*
 * Builds the forgot-password screen and runs the reset flow from it. onCreateView inflates the
 * layout and stores the e-mail field and its InputLayout in package fields. It passes the title
 * bar and top bar to helpers looked up by reflection, then attaches an editor-action listener and
 * a text watcher that both read those fields back. requestPasswordReset is the one entry point for
 * both the Done key and the main button. It checks the trimmed e-mail for emptiness, then format,
 * then connectivity, and only then shows loading and calls the reset API, whose callback moves on
 * to the success screen.
 */
package o;

import app.AppUtils;

import common.BaseActivity;

import common.AppConfig;

import common.AnalyticsEvents;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import core.InputLayout;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

public final class ForgotPasswordFragment extends BaseFragment {
    /**
     * Set in onCreateView; the text watcher and requestPasswordReset both read this and
     * emailEditText, so both stay null until the view is created.
     */
    InputLayout emailInputLayout;
    CustomEditText emailEditText;
    private TitleBar titleBar;
    private View topBar;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_forgot_pw, viewGroup, false);
        this.emailInputLayout = (InputLayout) inflate.findViewById(R.id.til_forgot_pw_email);
        this.emailEditText = (CustomEditText) inflate.findViewById(R.id.et_forgot_pw_email);
        this.titleBar = (TitleBar) inflate.findViewById(R.id.ctb_sign_in);
        this.topBar = inflate.findViewById(R.id.tb_top);
        TitleBar titleBar = this.titleBar;
        String title = getString(R.string.page_forgot_PW);
        // Helpers below are resolved at runtime and cached by key
        try {
            Object[] args = {titleBar, title};
            // On a cache miss, Reflect.loadClass is called with arguments computed from platform
            // calls, and the method "cancel" taking a TitleBar and a String is found on the
            // result. It is stored under this key, so later views skip the lookup.
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                int i = 32 - TextUtils.getCapsMode("", 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class<?>) Reflect.loadClass(i,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10,
                        (char) (android.os.Process.getGidForName("") + 15002)))
                        .getMethod("cancel", TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps the helper's own exception in an InvocationTargetException, so
            // its cause is rethrown to surface the original; lookup failures with no cause are
            // rethrown as they are.
            java.lang.Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        View topBar = this.topBar;
        // The host activity must be a BaseActivity, or this cast throws.
        BaseActivity activity = (BaseActivity) getActivity();
        try {
            // Only the top bar and activity carry values; the two String, two int and two
            // DialogActionListener slots get null or 0 to fit the eight-parameter signature of
            // "OJ_".
            Object[] args = {topBar, activity, null, 0, null, null, 0, null};
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class<?>) Reflect.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32,
                        11 - (KeyEvent.getMaxKeyCode() >> 16), (char) (15001 - Drawable.resolveOpacity(0, 0))))
                        .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                        DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Clears any leftover error and collapses the error area, so the field starts clean each
        // time the view is built.
        this.emailInputLayout.setError(null);
        this.emailInputLayout.setErrorEnabled(false);
        // Pressing Done on the keyboard starts the same reset path as the main button.
        this.emailEditText.setOnEditorActionListener(new EditorActionListener(this));
        ForgotPasswordTextWatcher forgotPasswordTextWatcher = new ForgotPasswordTextWatcher(this);
        this.emailEditText.addTextChangedListener(forgotPasswordTextWatcher);
        AppUtils.showKeyboard(getActivity(), this.emailEditText);
        AppUtils.disableActionMode(this.emailEditText);
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getActivity() is null before attach. The screen view is then reported against
        // GlobalClass.currentActivity, and skipped if that is null too.
        FragmentActivity activity = getActivity();
        boolean debug = AppConfig.debug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "SignIn_Forgot Password", null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final String getMainButtonText() {
        return getString(R.string.forgot_PW_main_button_reset);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // A new action is built on every call and stored in mainButtonCallback, replacing any earlier
        // one.
        mainButtonCallback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                // The click is logged before the reset starts, so it is recorded even when
                // validation then rejects the input.
                String eventName = AnalyticsEvents.clickEvent;
                String itemName = AnalyticsEvents.resetPasswordItem;
                boolean debug = AppConfig.debug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                requestPasswordReset(ForgotPasswordFragment.this);
            }
        };
        return mainButtonCallback;
    }

    // Validates the e-mail field and, when online, requests the password reset
    static void requestPasswordReset(ForgotPasswordFragment fragment) {
        // Both validation branches share this cache key. Whichever branch resolves the "ArrayList"
        // helper first fills the entry, and the other branch reuses that Method.
        java.lang.Integer key = -1157400088;
        if (TextUtils.isEmpty(fragment.emailEditText.getText().toString().trim())) {
            CustomEditText editText = fragment.emailEditText;
            InputLayout inputLayout = fragment.emailInputLayout;
            String string = fragment.getString(R.string.sign_in_email);
            FragmentActivity activity = fragment.getActivity();
            try {
                // For empty input the fourth argument is null; the format branch passes the error
                // message there, so the two calls differ only in that slot.
                Object[] args = {editText, inputLayout, string, null, activity};
                Object method = Reflect.methodCache.get(key);
                if (method == null) {
                    int i = ExpandableListView.getPackedPositionChild(0L) + 33;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class<?>) Reflect.loadClass(i,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10,
                            (char) (15001 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                            .getMethod("ArrayList", CustomEditText.class, InputLayout.class, String.class,
                            String.class, Context.class);
                    Reflect.methodCache.put(key, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // The keyboard is reopened on the field so the user can correct it; the format branch
            // does the same.
            AppUtils.showKeyboard(fragment.getActivity(), fragment.emailEditText);
        } else if (!AppUtils.isValidEmail(fragment.emailEditText.getText().toString().trim())) {
            CustomEditText editText = fragment.emailEditText;
            InputLayout inputLayout = fragment.emailInputLayout;
            String string = fragment.getString(R.string.sign_in_email);
            String errorMessage = fragment.getString(R.string.sign_in_email_error_msg);
            FragmentActivity activity = fragment.getActivity();
            try {
                Object[] args = {editText, inputLayout, string, errorMessage, activity};
                Object method = Reflect.methodCache.get(key);
                if (method == null) {
                    method = ((Class<?>) Reflect.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 32,
                            View.MeasureSpec.getSize(0) + 11,
                            (char) (15001 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                            .getMethod("ArrayList", CustomEditText.class, InputLayout.class, String.class,
                            String.class, Context.class);
                    Reflect.methodCache.put(key, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            AppUtils.showKeyboard(fragment.getActivity(), fragment.emailEditText);
        } else if (!NetworkChecker.isConnected(fragment.getActivity())) {
            // When offline only the error is shown and no request is sent.
            fragment.showError(fragment.getString(R.string.no_network_msg));
        } else {
            // The keyboard is hidden and loading is shown before the request; ResetResultListener
            // hides the loading when the result arrives and the fragment is still attached.
            AppUtils.hideKeyboard(fragment.getActivity());
            fragment.showLoading();
            // Sends the same trimmed text that passed validation.
            ApiManager.getInstance(fragment.getActivity()).resetPassword(fragment.emailEditText.getText().toString().trim(), new ResetResultListener(fragment));
        }
    }

    /**
     * Casting to the erased type parameter lets a checked Throwable be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...), but the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
