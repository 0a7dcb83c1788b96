/*
 * Chosen once at class load: 67108864 on API 23 and above, otherwise 0.
 */
package o;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int immutableFlag;

    static {
        immutableFlag = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
    }
}
