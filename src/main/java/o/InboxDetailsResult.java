/*
 * Reports whether the app runs as an instant app, keeping one cached answer for one application
 * context. The cache fields are shared and are read and written only inside a lock on the class.
 * On API 26 and later the answer comes from PackageManager. On older versions the code checks
 * whether a particular instant-apps runtime class can be loaded.
 */
package o;

import android.content.Context;
import android.os.Build;

public class InboxDetailsResult {
    private static Context cachedContext;
    private static Boolean cachedResult;

    public static boolean isInstantApp(
            Context context
    ) {
        boolean z;
        synchronized (InboxDetailsResult.class) {
            Context applicationContext = context.getApplicationContext();
            // A cached answer is reused only when the same application context object, compared by
            // identity, is passed again. A different context recomputes the answer and replaces
            // the cache.
            if (InboxDetailsResult.cachedContext != null && cachedResult != null && InboxDetailsResult.cachedContext == applicationContext) {
                z = InboxDetailsResult.cachedResult;
            } else {
                InboxDetailsResult.cachedResult = null;
                if (Build.VERSION.SDK_INT >= 26) {
                    cachedResult = applicationContext.getPackageManager().isInstantApp();
                } else {
                    try {
                        // This uses the caller's class loader, not the application context's.
                        // Loading succeeds only where that runtime class is present, so any
                        // ClassNotFoundException caches FALSE.
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        cachedResult = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        InboxDetailsResult.cachedResult = Boolean.FALSE;
                    }
                }
                // The context is stored after the answer, so both fields are set together while
                // the lock is held.
                InboxDetailsResult.cachedContext = applicationContext;
                z = InboxDetailsResult.cachedResult;
            }
        }
        return z;
    }
}
