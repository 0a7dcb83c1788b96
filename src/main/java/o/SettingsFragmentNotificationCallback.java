package o;

import common.BaseActivity;

import common.Reflect;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Receives the server's answer to a notification toggle sent by
 * SettingsFragment.updateNotificationSetting. It hides the loading indicator and stops if the
 * fragment is detached. On success it passes the activity and the requested value to a static
 * method found by reflection. On failure it puts swNotification back to the opposite of the
 * requested value, detaching the fragment's notificationListener around setChecked so the revert
 * doesn't send another update.
 */
final class SettingsFragmentNotificationCallback implements ApiCallback {
    /**
     * The value the user asked for; a failure sets the switch to its negation.
     */
    private boolean enabled;
    private SettingsFragment fragment;

    SettingsFragmentNotificationCallback(final SettingsFragment fragment, final boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void onResult(final ApiResult response) {
        try {
            if (this.fragment.getActivity() != null) {
                ((BaseActivity) this.fragment.getActivity()).hideLoading();
            }
            if (this.fragment.getActivity() == null) {
                return;
            }
            // Only a successful response passes the activity and the requested value to the
            // reflective "ArrayList"(Context, boolean) method.
            if (response.success) {
                FragmentActivity activity = this.fragment.getActivity();
                boolean enabled = this.enabled;
                try {
                    Object[] args = {activity, enabled};
                    Object method = Reflect.methodCache.get(1527185477);
                    if (method == null) {
                        int i = 30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int j = MotionEvent.axisFromString("") + 73;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) Reflect.loadClass(i, j,
                                (char) (12962
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getMethod("ArrayList", Context.class, boolean.class);
                        Reflect.methodCache.put(1527185477, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // The listener is removed first so that the following setChecked doesn't trigger
                // another updateNotificationSetting call; it is then reattached from the
                // fragment's notificationListener field.
                this.fragment.swNotification.setOnCheckedChangeListener(null);
                this.fragment.swNotification.setChecked(!this.enabled);
                this.fragment.swNotification.setOnCheckedChangeListener(this.fragment.notificationListener);
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
