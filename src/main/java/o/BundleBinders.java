/*
 * Gets and puts IBinder values in a Bundle. On API 18 and later it calls Bundle's public binder
 * methods; below that it goes through the nested reflective helper. The helper resolves the
 * getIBinder and putIBinder methods lazily, each on its first use, and caches the result in static
 * fields shared by all callers.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BundleBinders {

    public static IBinder getBinder(Bundle bundle, java.lang.String str) {
        if (Build.VERSION.SDK_INT >= 18) {
            return bundle.getBinder(str);
        }
        return ReflectiveBinderAccess.getBinderReflective(bundle, str);
    }

    public static void putBinder(Bundle bundle, java.lang.String str, IBinder iBinder) {
        if (Build.VERSION.SDK_INT >= 18) {
            bundle.putBinder(str, iBinder);
        } else {
            ReflectiveBinderAccess.putBinderReflective(bundle, str, iBinder);
        }
    }

    // Below API 18 the binder accessors are hidden, so they are looked up once by reflection.
    static class ReflectiveBinderAccess {
        private static Method getIBinderMethod = null;
        /**
         * Set after the first lookup whether or not it found the method, so a missing method is
         * never looked up again and every later get returns null.
         */
        private static boolean getLookupDone = false;
        private static Method putIBinderMethod;
        private static boolean putLookupDone;

        public static IBinder getBinderReflective(Bundle bundle, java.lang.String str) {
            if (!getLookupDone) {
                try {
                    Method method = Bundle.class.getMethod("getIBinder", new Class[]{java.lang.String.class});
                    getIBinderMethod = method;
                    method.setAccessible(true);
                } catch (java.lang.NoSuchMethodException unused) {
                }
                getLookupDone = true;
            }
            Method method2 = getIBinderMethod;
            if (method2 != null) {
                try {
                    return (IBinder) method2.invoke(bundle, str);
                } catch (InvocationTargetException | IllegalAccessException | java.lang.IllegalArgumentException unused2) {
                    // The cache is cleared while the lookup flag stays set, so one failed call
                    // turns every later get into a plain null return.
                    getIBinderMethod = null;
                }
            }
            return null;
        }

        public static void putBinderReflective(Bundle bundle, java.lang.String str, IBinder iBinder) {
            if (!putLookupDone) {
                try {
                    Method method = Bundle.class.getMethod("putIBinder", new Class[]{java.lang.String.class, IBinder.class});
                    putIBinderMethod = method;
                    method.setAccessible(true);
                } catch (java.lang.NoSuchMethodException unused) {
                }
                putLookupDone = true;
            }
            Method method2 = putIBinderMethod;
            if (method2 != null) {
                try {
                    method2.invoke(bundle, new Object[]{str, iBinder});
                } catch (InvocationTargetException | IllegalAccessException | java.lang.IllegalArgumentException unused2) {
                    // As with get, one failed call clears the cached method, after which later
                    // puts store nothing.
                    putIBinderMethod = null;
                }
            }
        }
    }
}
