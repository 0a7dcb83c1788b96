/*
 * Static checks of the running Android API level against Android 12 (31), 11 (30) and 8.0 (26).
 */
package o;

import android.os.Build;

public final class VersionChecks {
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
