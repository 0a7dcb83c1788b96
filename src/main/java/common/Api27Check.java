/*
 * Exposes one constant that is true when the device runs API level 27 or newer.
 */
package common;

import android.os.Build;

public interface Api27Check {
    public static final boolean isAtLeastApi27 = (Build.VERSION.SDK_INT >= 27);
}
