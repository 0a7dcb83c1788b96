/*
 * Reads PackageInfo for a package through the Context that isDisplayOnly supplies.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoLoader {
    public static PackageInfo getPackageInfo2(Context context, java.lang.String str) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA. An unknown package name returns null
            // instead of throwing.
            return isDisplayOnly.cancel.cancel(context).getDrawableState.getPackageManager().getPackageInfo(str, 128);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean getDefaultFlag() {
        return false;
    }
}
