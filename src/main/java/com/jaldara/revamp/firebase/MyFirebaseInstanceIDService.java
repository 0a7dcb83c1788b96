/*
 * Takes a refreshed Firebase instance ID token and passes it, with this service as the Context, to
 * a static method found by reflection and cached in Reflect.methodCache under a fixed int key. It
 * then makes a second cached reflective static call that takes only the Context, and finally
 * clears the Firebase Analytics user ID. Any failure in a reflective call is unwrapped to its
 * cause and rethrown unchecked through sneakyThrow.
 */
package com.jaldara.revamp.firebase;

import common.Reflect;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.lang.reflect.Method;

import common.AppConfig;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    public MyFirebaseInstanceIDService() {
    }

    /**
     * Called when the InstanceID token is refreshed.
     */
    @Override
    public final void onTokenRefresh() {
        try {
            // Get updated InstanceID token.
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            // Hand the token to a static method resolved by reflection (cached after the first lookup).
            try {
                // Slot 0 holds the Context and slot 1 the token, which matches the (Context,
                // String) parameter order passed to getMethod below.
                Object[] args = new Object[2];
                args[1] = refreshedToken;
                args[0] = this;
                // On the first call the lookup returns null, so the class and method are resolved
                // and stored. Later refreshes reuse the cached Method, so this key must stay
                // distinct from other entries in the shared cache.
                Object method = Reflect.methodCache.get(-1036561265);
                if (method == null) {
                    char key = (char) ((android.os.Process.myTid() >> 22) + 1524);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // getMethod finds only public methods, and the result is invoked with a null
                    // target, so it must be static.
                    method = ((Class) Reflect.loadClass(key,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 97,
                            (char) (58 - TextUtils.indexOf("", ""))))
                            .getMethod("MediaMetadataCompat", Context.class, String.class);
                    Reflect.methodCache.put(-1036561265, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing its cause surfaces the original error. A throwable with no cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean dflt = AppConfig.debug;
            FirebaseAnalytics helper = FirebaseAnalytics.getInstance(this);
            try {
                Object[] args = {this};
                Object method = Reflect.methodCache.get(607462918);
                if (method == null) {
                    method = ((Class) Reflect.loadClass((char) (View.MeasureSpec.getSize(0)
                            + 1524), 97 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (android.os.Process.getGidForName("") + 59))).getMethod("RatingCompat$1", Context.class);
                    // The call after this unboxes the Boolean result and discards it. A null
                    // return would raise NullPointerException, which the outer handler rethrows.
                    Reflect.methodCache.put(607462918, method);
                }
                ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This is reached only if both reflective calls returned normally.
            helper.setUserId(null);
            boolean dflt1 = AppConfig.debug;
        } catch (Throwable thrown) {
            // Lets checked throwables leave onTokenRefresh(), which declares none, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs. The RuntimeException
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
