/*
 * Shows the confirmation screen after a forgot-password request. onCreateView inflates the layout,
 * then sets up the title bar and top toolbar through two static methods. Those methods are found
 * by reflection and cached in Reflect.methodCache, and any failure is rethrown with its cause
 * unwrapped. onCreate records the screen name with analytics. onResume gives the view focus so the
 * back key reaches its listener. The back key, the toolbar action and the main "done" button all
 * hide the keyboard and call onBackPressed twice.
 */
package o;

import app.AppUtils;

import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jaldara.ph.R;

import java.lang.reflect.Method;

public final class ForgotPasswordSuccessFragment extends BaseFragment {
    /**
     * Passed with the page title to the first reflective setup call.
     */
    private TitleBar signInBar;
    private View toolbar;
    /**
     * Created in onCreateView and handed to the toolbar setup as its action listener; it goes back
     * the same way goBack does.
     */
    private DialogActionListener backListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Boxed because Method.invoke takes Object arguments; it fills both int parameters of
            // the second setup call.
            java.lang.Integer zero = 0;
            View view = inflater.inflate(R.layout.fragment_forgot_pw_success, container, false);

            signInBar = view.findViewById(R.id.ctb_sign_in);
            toolbar = view.findViewById(R.id.tb_top);

            backListener = new FragmentBackCallback(this);
            String title = getString(R.string.page_forgot_PW);
            java.lang.Throwable error;
            // Breaking out of this block with error set jumps to the rethrow code below. Only a
            // successful second call returns the view.
            setup: {
                // The toolbar setup methods live on a dynamically loaded class; each is looked up once and cached.
                try {
                    Object[] args = {signInBar, title};
                    // A null lookup means first use, so the method is resolved and stored under
                    // this key for later calls.
                    Object method = Reflect.methodCache.get(-529524838);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(KeyEvent.normalizeMetaState(0) + 32,
                                11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15001)))
                                .getMethod("cancel", TitleBar.class, String.class);
                        Reflect.methodCache.put(-529524838, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    error = t;
                    break setup;
                }
                // The cast assumes the host is a BaseActivity. Any other host throws
                // ClassCastException, which is caught below and rethrown.
                BaseActivity activity = (BaseActivity) getActivity();
                try {
                    // The order must match the eight parameter types given to getMethod: view,
                    // activity, String, int, listener, String, int, listener. Nulls and zeros fill
                    // the slots that are not used.
                    Object[] args = {toolbar, activity, null, zero, backListener, null, zero, null};
                    Object method = Reflect.methodCache.get(227438410);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(32 - TextUtils.indexOf("", "", 0, 0),
                                MotionEvent.axisFromString("") + 12,
                                (char) (15000 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                        Reflect.methodCache.put(227438410, method);
                    }
                    ((Method) method).invoke(null, args);
                    return view;
                } catch (java.lang.Throwable t) {
                    error = t;
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the real exception.
            java.lang.Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (java.lang.Throwable thrown) {
            // sneakyThrow lets checked throwables escape even though onCreateView declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean verbose = AppConfig.debug;
        // Falls back to GlobalClass.currentActivity when the fragment has no host yet. If both are
        // null, no screen is recorded.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "SignIn_Forgot Password_Confirmation", null);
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
        // The view must be focusable in touch mode and hold focus to receive key events; otherwise
        // the back-key listener never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one press calls goBack once rather than on both
                // down and up. Returning true consumes the event, and other events return false
                // and pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    goBack(ForgotPasswordSuccessFragment.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public final String getMainButtonText() {
        return getString(R.string.forgot_PW_main_button_done);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // Also stored in the mainButtonCallback field before it is returned.
        mainButtonCallback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                AppUtils.hideKeyboard(getActivity());
                // The activity is checked before each press because the first press may detach the
                // fragment, making getActivity return null for the second.
                for (int i = 0; i < 2; i++) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }
        };
        return mainButtonCallback;
    }

    /**
     * Called by the key listener; it takes the same steps as the main button and
     * FragmentBackCallback.
     */
    static void goBack(ForgotPasswordSuccessFragment fragment) {
        AppUtils.hideKeyboard(fragment.getActivity());
        for (int i = 0; i < 2; i++) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().onBackPressed();
            }
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler requires no throws
     * clause. The method never returns; its return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
