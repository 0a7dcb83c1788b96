/*
 * Wraps two AppOpsManager calls that exist from API level 23. On older devices the op lookup
 * returns null and the proxy note returns the fixed value 1.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsHelper {
    public static String permissionToOp(String permission) {
        return Build.VERSION.SDK_INT >= 23 ? AppOpsManager.permissionToOp(permission) : null;
    }

    public static int noteProxyOpNoThrow(Context context, String op, String proxiedPackageName) {
        return Build.VERSION.SDK_INT >= 23 ? context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, proxiedPackageName) : 1;
    }
}
