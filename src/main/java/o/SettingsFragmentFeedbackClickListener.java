package o;

import common.AnalyticsEvents;
import common.AppConfig;
import common.BaseActivity;

import com.jaldara.revamp.GlobalClass;

import common.Reflect;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Handles a tap on the feedback row. It always logs a settings analytics event with the feedback
 * item name. Only while the fragment is attached does it pass the host BaseActivity and false to a
 * static "dispatchDisplayHint" method found by reflection and cached in Reflect.methodCache.
 * Errors raised by that method are unwrapped from InvocationTargetException and rethrown
 * unchecked.
 */
final class SettingsFragmentFeedbackClickListener implements View.OnClickListener {
    private SettingsFragment fragment;

    SettingsFragmentFeedbackClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            java.lang.String eventName =  AnalyticsEvents.settingEvent;
            java.lang.String itemName = AnalyticsEvents.settingFeedbackItem;
            boolean displayHint = AppConfig.debug;
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent(eventName, params);
            // The analytics event is logged even when the fragment is detached; only the
            // reflective call is skipped.
            if (this.fragment.getActivity() != null) {
                BaseActivity activity = (BaseActivity) this.fragment.getActivity();
                try {
                    // The activity and a boxed false fill the (BaseActivity, boolean) parameters;
                    // Method.invoke unboxes false to match boolean.class.
                    Object[] args = {activity, false};
                    Object method = Reflect.methodCache.get(-1003616123);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (KeyEvent.getMaxKeyCode() >> 16) + 11, (char) (Color.red(0) + 15001)))
                                .getMethod("dispatchDisplayHint", BaseActivity.class, boolean.class);
                        Reflect.methodCache.put(-1003616123, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (java.lang.Throwable throwable) {
            // Any Throwable, checked or not, escapes onClick undeclared through the generic
            // rethrow.
            throw rethrow(throwable);
        }
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
