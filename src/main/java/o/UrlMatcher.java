/*
 * Static entry points for checking whether Play services are available and for reporting problems
 * when they are not. Most methods pass straight through to the inherited ConverterFactory statics.
 * The dialog methods first ask isPlayServicesPossiblyUpdating and, when it answers true, build the
 * dialog for code 18 in place of the caller's code. They then wrap a resolution intent in an
 * ErrorDialogRedirect and hand it to PlayServicesAvailability. showErrorNotification either posts
 * a notification at once or has NotificationRetryHandler retry after a delay.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

public final class UrlMatcher extends ConverterFactory {
    @Deprecated
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    /**
     * The constructor is private, so the class has no instances and every member is called
     * statically.
     */
    private UrlMatcher() {
    }

    @Deprecated
    public static Dialog getErrorDialog(int i, Activity activity, int i2) {
        // A null cancel listener is passed on to the four-argument overload.
        return getErrorDialog(i, activity, i2, null);
    }

    @Deprecated
    public static PendingIntent getErrorPendingIntent(int i, Context context, int i2) {
        return ConverterFactory.getErrorPendingIntent(i, context, i2);
    }

    @Deprecated
    public static java.lang.String getErrorString(int i) {
        return ConverterFactory.getErrorString(i);
    }

    public static Context getRemoteContext(Context context) {
        return ConverterFactory.getRemoteContext(context);
    }

    public static Resources getRemoteResource(Context context) {
        return ConverterFactory.getRemoteResource(context);
    }

    @Deprecated
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConverterFactory.isGooglePlayServicesAvailable(context);
    }

    @Deprecated
    public static boolean isUserRecoverableError(int i) {
        return ConverterFactory.isUserRecoverableError(i);
    }

    @Deprecated
    public static boolean showErrorDialogFragment(int i, Activity activity, int i2) {
        return showErrorDialogFragment(i, activity, i2, null);
    }

    @Deprecated
    public static Dialog getErrorDialog(int i, Activity activity, int i2, DialogInterface.OnCancelListener onCancelListener) {
        // The check sees the caller's original code, and the reassignment changes only the code
        // that is passed further down.
        if (ConverterFactory.isPlayServicesPossiblyUpdating(activity, i) == true) {
            i = 18;
        }
        // The resolution intent is fetched with the tag "d" and tied to the activity and request
        // code i2. Whatever createAlertDialog returns, including null, goes back to the caller.
        return PlayServicesAvailability.createAlertDialog(activity, i, ErrorDialogRedirect.forActivity(activity, PlayServicesAvailability.INSTANCE.getResolutionIntent(activity, i, "d"), i2), onCancelListener);
    }

    @Deprecated
    public static int isGooglePlayServicesAvailable(Context context, int i) {
        return ConverterFactory.isGooglePlayServicesAvailable(context, i);
    }

    @Deprecated
    public static boolean showErrorDialogFragment(int i, Activity activity, int i2, DialogInterface.OnCancelListener onCancelListener) {
        // The fragment is null here, so the five-argument overload takes its activity-only branch.
        return showErrorDialogFragment(i, activity, null, i2, onCancelListener);
    }

    @Deprecated
    public static void showErrorNotification(int i, Context context) {
        PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
        // The notification is posted now only when both updating checks are false.
        if (!ConverterFactory.isPlayServicesPossiblyUpdating(context, i) && !ConverterFactory.isPlayStorePossiblyUpdating(context, i)) {
            Intent resolutionIntent = availability.getResolutionIntent(context, i, "n");
            // A null resolution intent gives a null PendingIntent. Otherwise request code 0 is
            // used, with PendingIntentFlags.extraFlags OR'd into the flags.
            availability.showNotification(context, i, resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, PendingIntentFlags.extraFlags | 0x8000000));
            return;
        }
        // If either update check is true, message 1 is sent after 120000 ms (two minutes) to a
        // handler that holds the availability instance and the context.
        new NotificationRetryHandler(availability, context).sendEmptyMessageDelayed(1, 120000L);
    }

    public static boolean showErrorDialogFragment(int i, Activity activity, Fragment fragment, int i2, DialogInterface.OnCancelListener onCancelListener) {
        if (ConverterFactory.isPlayServicesPossiblyUpdating(activity, i) == true) {
            i = 18;
        }
        PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
        // With no fragment, showErrorDialogFor both creates and shows the dialog, and its boolean
        // is returned as is.
        if (fragment == null) {
            return availability.showErrorDialogFor(activity, i, i2, onCancelListener);
        }
        Dialog createAlertDialog = PlayServicesAvailability.createAlertDialog(activity, i, ErrorDialogRedirect.forFragment(fragment, PlayServicesAvailability.INSTANCE.getResolutionIntent(activity, i, "d"), i2), onCancelListener);
        // A null dialog means nothing is shown, so the method returns false.
        if (createAlertDialog == null) {
            return false;
        }
        // The dialog is shown under a fixed tag, with the same cancel listener.
        PlayServicesAvailability.showDialog(activity, createAlertDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }
}
