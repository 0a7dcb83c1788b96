/*
 * Wraps Activity calls whose signatures differ by API level, using the newer overload when SDK_INT
 * allows and an older fallback otherwise. Permission requests go first to an optional static
 * delegate. Only when the delegate is absent or declines does the helper ask the platform on API
 * 23 and up. On older releases it instead posts the current grant states back to an activity that
 * implements the callback interface. The nested interfaces define those callbacks and the delegate
 * contract.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ActivityCompatHelper extends ContextCompatHelper {
    /**
     * Shared static hook consulted by requestPermissionsCompat; when it is null, every request
     * takes the platform path.
     */
    private static PermissionCompatDelegate delegate;

    protected ActivityCompatHelper() {}

    public static PermissionCompatDelegate getDelegate() {
        return delegate;
    }

    /**
     * On API 16 and up the options bundle is passed through; below that it is dropped, since the
     * older overload has no such parameter.
     */
    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same split as startActivityForResultCompat: below API 16 the options bundle is not passed
     * on.
     */
    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        } else {
            activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
    }

    /**
     * Below API 16 only this activity finishes, not the other activities that share its affinity.
     */
    public static void finishAffinityCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= 16) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    public static void requestPermissionsCompat(final Activity activity, java.lang.String[] permissions, final int requestCode) {
        // Read into a local once so the null check and the call use the same reference.
        PermissionCompatDelegate permissionDelegate = delegate;
        // A delegate that returns true claims the request, and the platform is not asked.
        if (permissionDelegate == null || !permissionDelegate.handlePermissionsRequest(activity, permissions, requestCode)) {
            if (Build.VERSION.SDK_INT >= 23) {
                // The listener learns the request code before the system permission request is
                // made.
                if (activity instanceof RequestCodeListener) {
                    ((RequestCodeListener) activity).onRequestCode(requestCode);
                }
                activity.requestPermissions(permissions, requestCode);
            } else if (activity instanceof PermissionResultCallback) {
                final java.lang.String[] requested = permissions;
                // before API 23 the result is the current grant state of each permission
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        java.lang.String[] names = requested;
                        // Results line up by index with the requested names; an empty array gives
                        // an empty result array, and the callback still fires.
                        int[] results = new int[names.length];
                        PackageManager packageManager = activity.getPackageManager();
                        java.lang.String packageName = activity.getPackageName();
                        int length = names.length;
                        for (int index = 0; index < length; index++) {
                            // checkPermission yields PackageManager.PERMISSION_GRANTED or
                            // PERMISSION_DENIED for each name.
                            results[index] = packageManager.checkPermission(names[index], packageName);
                        }
                        ((PermissionResultCallback) activity).onRequestPermissionsResult(requestCode, requested, results);
                    }
                });
            }
        }
    }

    public static boolean shouldShowRequestPermissionRationaleCompat(Activity activity, java.lang.String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        // Before API 23 there is no rationale to show, so the answer is false.
        return false;
    }

    public interface PermissionResultCallback {
        void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults);
    }

    public interface RequestCodeListener {
        void onRequestCode(int requestCode);
    }

    /**
     * Returning true from handlePermissionsRequest means the delegate handled the request itself.
     */
    public interface PermissionCompatDelegate {
        boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

        boolean handlePermissionsRequest(Activity activity, java.lang.String[] permissions, int requestCode);
    }
}
