/*
 * Logs a settings analytics event when the shake-to-pay switch changes. It then passes the
 * activity and the new checked state to a static method found by reflection. The Method is
 * resolved once and kept in Reflect.methodCache under a fixed key, so later toggles reuse it.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.Reflect;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

final class SettingsFragmentShakeToPayListener implements CompoundButton.OnCheckedChangeListener {
    private SettingsFragment fragment;

    SettingsFragmentShakeToPayListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            java.lang.String eventName =  AnalyticsEvents.settingEvent;
            java.lang.String itemName = AnalyticsEvents.settingShakeToPayItem;
            boolean displayHint = AppConfig.debug;
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent(eventName, params);
            FragmentActivity activity = fragment.getActivity();
            try {
                Object[] args = {activity, isChecked};
                // On a cache miss, the class comes from Reflect.loadClass and the method is
                // matched on parameters Context and boolean. Because invoke gets a null receiver,
                // the method must be static.
                Object method = Reflect.methodCache.get(796615177);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(30 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            72 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (12960 - TextUtils.indexOf("", '0', 0, 0))))
                            .getMethod("ParameterHandlerBody", Context.class, boolean.class);
                    Reflect.methodCache.put(796615177, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Reflection wraps failures of the called method in InvocationTargetException.
                // Throwing its cause surfaces the method's own error; other failures are thrown
                // unchanged.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked, so
     * it compiles, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
