/*
 * Checks a permission in two steps. The platform permission check runs first; then, if the
 * permission maps to an app op, that op is noted for the package. Returns 0 when both steps pass,
 * -1 when the permission is denied or the uid has no package, and -2 when noting the op returns
 * nonzero.
 */
package o;

import android.content.Context;

public final class OpPermissionCheck
{

    public OpPermissionCheck()
    {
    }

    public static int checkSelfOpPermission(Context context, java.lang.String s)
    {
        return checkOpPermission(context, s, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }

    public static int checkOpPermission(Context context, java.lang.String s, int i, int j, java.lang.String s1)
    {
        if (context.checkPermission(s, i, j) == -1)
        {
            return -1;
        }
        java.lang.String op = AppOpsHelper.permissionToOp(s);
        if (op == null)
        {
            return 0;
        }
        if (s1 == null)
        {
            java.lang.String[] packages = context.getPackageManager().getPackagesForUid(j);
            if (packages == null || packages.length <= 0)
            {
                return -1;
            }
            s1 = packages[0];
        }
        if (AppOpsHelper.noteProxyOpNoThrow(context, op, s1) != 0)
        {
            return -2;
        }
        return 0;
    }
}
