/*
 * Logs a sign-out tap, then calls a static helper resolved by reflection, passing the host
 * MainActivity and the tag "SignOut". The Method is cached on the first click, and any exception
 * from the lookup or the helper propagates with its original type.
 */
package o;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

final class ProfileFragmentSignOutClickListener implements View.OnClickListener {
    private ProfileFragment profileFragment = null;

    ProfileFragmentSignOutClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        java.lang.String action = AnalyticsEvents.PROFILE_ACTION;
        java.lang.String itemName = AnalyticsEvents.PROFILE_SIGNOUT;
        boolean debugEnabled = AppConfig.debug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(action, bundle);
        // The activity is not checked for null here, so a detached fragment passes null to the
        // helper.
        MainActivity activity = (MainActivity) this.profileFragment.getActivity();
        // Signs out through a reflectively resolved static helper.
        try {
            // This key differs from the keys ProfileFragment uses, so the lookup runs once and is
            // reused on later clicks.
            Object method = Reflect.methodCache.get(1875030022);
            if (method == null) {
                method = ((Class) Reflect.loadClass(31 - TextUtils.lastIndexOf("", '0', 0, 0),
                        11 - Gravity.getAbsoluteGravity(0, 0), (char) (15000 - TextUtils.lastIndexOf("", '0'))))
                        .getMethod("ArrayList", MainActivity.class, java.lang.String.class);
                Reflect.methodCache.put(1875030022, method);
            }
            ((Method) method).invoke(null, new Object[]{activity, "SignOut"});
        } catch (java.lang.Throwable e) {
            // InvocationTargetException carries the helper's own exception as its cause, and that
            // is thrown; a failed lookup has no cause and is thrown directly.
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Sneaky throw: the generic cast is erased, so any Throwable, checked or not, leaves onClick
     * unwrapped even though onClick declares no checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
