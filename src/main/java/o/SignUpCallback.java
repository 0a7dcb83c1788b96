/*
 * Receives the sign-up API result for SignUpFragment and returns at once if the fragment has no
 * activity. Otherwise it hides the activity's loading indicator and branches on the response. A
 * failed response shows its message and records an "Account Creation_Failed popup" analytics
 * screen. A successful one hides the keyboard and calls two static helpers found by reflection:
 * setMaxEms with the activity and true, then OM_ with the response, email text, activity,
 * fromWhere and false. It then adds SignupSuccessFragment through MainActivity.
 */
package o;

import app.AppUtils;
import app.SignUpResponse;

import common.BaseActivity;

import o.ApiCallback;
import o.ApiResult;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.TokenResult;

import java.lang.reflect.Method;

final class SignUpCallback implements ApiCallback {
    private SignUpFragment outer;

    SignUpCallback(SignUpFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(ApiResult result) {
        try {
            // When the fragment has lost its activity, the response is dropped, so no UI or
            // analytics work runs without a host.
            if (this.outer.getActivity() == null) {
                return;
            }
            Fragment fragment = this.outer;
            if (fragment.getActivity() != null) {
                ((BaseActivity) fragment.getActivity()).hideLoading();
            }
            // The cast assumes this callback is registered only for sign-up calls; any other
            // ApiResult type throws ClassCastException.
            SignUpResponse response = (SignUpResponse) result;
            if (response != null) {
                // On failure the message is shown first and the analytics screen is set second.
                // Both happen before returning, so no helper runs.
                if (!response.success) {
                    this.outer.showError(response.message);
                    BaseActivity activity = (BaseActivity) this.outer.getActivity();
                    boolean analyticsEnabled = AppConfig.trackDebug;
                    if (activity == null) {
                        // Falls back to GlobalClass.currentActivity so the analytics screen can
                        // still be recorded when the fragment's activity is null. If both are
                        // null, the screen call is skipped.
                        activity = GlobalClass.currentActivity;
                    }
                    if (activity != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Account Creation_Failed popup", null);
                    }
                    return;
                }
                TokenResult token = response.token;
                // The keyboard is hidden before either helper runs and before the success fragment
                // is added.
                AppUtils.hideKeyboard(this.outer.getActivity());
                if (response != null) {
                    BaseActivity activity = (BaseActivity) this.outer.getActivity();
                    try {
                        // The activity serves as the Context argument, and true is autoboxed for
                        // the boolean parameter of setMaxEms(Context, boolean).
                        Object[] args = {activity, true};
                        // Resolve the helper reflectively once and cache it.
                        Object method = Reflect.methodCache.get(-1557685737);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(30 - Color.red(0), 72 - KeyEvent.getDeadChar(0, 0), (char) (12961 - View.MeasureSpec.getSize(0)))).getMethod("setMaxEms", Context.class, boolean.class);
                            Reflect.methodCache.put(-1557685737, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The email text is read when the response arrives, so it reflects the field's
                    // content at that moment, not when the request was sent.
                    java.lang.String loginText = this.outer.emailEditText.getText().toString();
                    BaseActivity activity1 = (BaseActivity) this.outer.getActivity();
                    java.lang.String loginValue = this.outer.fromWhere;
                    try {
                        // Passes the raw text of emailEditText and the stored fromWhere separately,
                        // with false as the final flag; this order matches the getMethod
                        // signature.
                        Object[] args = {response, loginText, activity1, loginValue, false};
                        // Resolve the helper reflectively once and cache it.
                        Object method = Reflect.methodCache.get(-1650498083);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) Reflect.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 32, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10, (char) (15001 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))).getMethod("OM_", SignUpResponse.class, java.lang.String.class, Activity.class, java.lang.String.class, boolean.class);
                            Reflect.methodCache.put(-1650498083, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((MainActivity) this.outer.getActivity()).addFragment(new SignupSuccessFragment());
                    return;
                }
                if (!TextUtils.isEmpty(response.message)) {
                    BaseActivity activity = (BaseActivity) this.outer.getActivity();
                    boolean analyticsEnabled = AppConfig.trackDebug;
                    if (activity == null) {
                        activity = GlobalClass.currentActivity;
                    }
                    if (activity != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Account Creation_Failed popup", null);
                    }
                    this.outer.showError(response.message);
                    return;
                }
            } else {
                this.outer.showError(response.message);
                BaseActivity activity = (BaseActivity) this.outer.getActivity();
                boolean analyticsEnabled = AppConfig.trackDebug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Account Creation_Failed popup", null);
                }
            }
        } catch (java.lang.Throwable thrown) {
            // Every throwable, including causes unwrapped from the reflective calls, leaves
            // onResult unchecked, so the caller sees the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
