/*
 * Reports whether the caller runs on the main thread by comparing its Looper with the main Looper.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    MainThreadChecker(Context context) {
    }
}
