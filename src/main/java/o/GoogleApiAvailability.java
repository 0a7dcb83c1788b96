/*
 * Singleton that turns availability codes into dialogs and notifications, leaving code checks and
 * resolution intents to AvailabilityBase. Dialog paths build an AlertDialog from ErrorMessages
 * text and show it through a support or platform fragment manager, depending on the activity.
 * Notification paths first build a PendingIntent for the resolution. showNotification then picks a
 * layout by device type, creates or renames the channel on API 26 and later, and posts under one
 * of two IDs. Code 18 is never notified directly but is re-checked later through
 * ErrorDialogHandler.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.widget.ProgressBar;

public final class GoogleApiAvailability extends AvailabilityBase {
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    private static final Object LOCK = new Object();
    private java.lang.String lastError;

    /**
     * Returns null for code 0, so callers show nothing on success. For any other code the dialog
     * gets the message, and it gets a title and a positive button wired to clickListener only
     * where ErrorMessages supplies text for them.
     */
    static Dialog createAlertDialog(Context context, int i, ResolutionClickListener clickListener, DialogInterface.OnCancelListener onCancelListener) {
        AlertDialog.Builder builder;
        if (i == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(16843529, typedValue, true);
        // The builder with the explicit theme is used only when the resolved theme resource is
        // named Theme.Dialog.Alert; otherwise the default builder is created below.
        if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            builder = new AlertDialog.Builder(context, 5);
        } else {
            builder = null;
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorMessages.getErrorMessage(context, i));
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        java.lang.String buttonText = ErrorMessages.getButtonText(context, i);
        if (buttonText != null) {
            builder.setPositiveButton(buttonText, clickListener);
        }
        java.lang.String title = ErrorMessages.getTitle(context, i);
        if (title != null) {
            builder.setTitle(title);
        }
        (new Object[1])[0] = i;
        new java.lang.IllegalArgumentException();
        return builder.create();
    }

    /**
     * A SupportActivity gets the dialog wrapped for its support manager, and any other activity
     * uses the platform FragmentManager. str becomes the fragment tag, and the cancel listener
     * goes to the wrapper.
     */
    static void showDialog(Activity activity, Dialog dialog, java.lang.String str, DialogInterface.OnCancelListener onCancelListener) {
        if (activity instanceof SupportActivity) {
            SupportManager manager = ((SupportActivity) activity).getSupportManager();
            SupportDialogWrapper.fromDialog(dialog, onCancelListener).show(manager, str);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        DialogWrapper.wrap(dialog, onCancelListener).show(fragmentManager, str);
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public final Intent getResolutionIntent(Context context, int i, java.lang.String str) {
        return super.getResolutionIntent(context, i, str);
    }

    @Override
    public final java.lang.String getErrorString(int i) {
        return super.getErrorString(i);
    }

    @Override
    public final int getAvailabilityCode(Context context) {
        return super.getAvailabilityCode(context);
    }

    @Override
    public final boolean isUserResolvable(int i) {
        return super.isUserResolvable(i);
    }

    /**
     * Shows an indeterminate spinner with the message text for code 18 and returns the dialog that
     * is already shown.
     */
    public final Dialog createProgressDialog(Activity activity, DialogInterface.OnCancelListener onCancelListener) {
        ProgressBar progressBar = new ProgressBar(activity, null, 16842874);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorMessages.getErrorMessage(activity, 18));
        builder.setPositiveButton("", null);
        Dialog create = builder.create();
        showDialog(activity, create, "GooglePlayServicesUpdatingDialog", onCancelListener);
        return create;
    }

    /**
     * Returns false and shows nothing when createAlertDialog yields null, as for code 0. The click
     * listener gets the fixed value 2 where showErrorDialogFor passes its i2.
     */
    public final boolean showErrorDialog(Activity activity, FragmentHost fragmentHost, int i, int i2, DialogInterface.OnCancelListener onCancelListener) {
        Dialog createAlertDialog = createAlertDialog(activity, i, ResolutionClickListener.forHost(fragmentHost, getResolutionIntent(activity, i, "d"), 2), onCancelListener);
        if (createAlertDialog == null) {
            return false;
        }
        showDialog(activity, createAlertDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    /**
     * When there is no resolution intent, the PendingIntent stays null; showNotification then
     * posts nothing, except that code 18 is still rescheduled.
     */
    public final void postErrorNotification(Context context, int i) {
        Intent resolutionIntent = getResolutionIntent(context, i, "n");
        PendingIntent pendingIntent;
        if (resolutionIntent == null) {
            pendingIntent = null;
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, resolutionIntent, IntentFlags.mutabilityFlag | 134217728);
        }
        showNotification(context, i, pendingIntent);
    }

    @Override
    public final PendingIntent getResolutionPendingIntent(Context context, int i, int i2) {
        return super.getResolutionPendingIntent(context, i, i2);
    }

    public final boolean showErrorDialogFor(Activity activity, int i, int i2, DialogInterface.OnCancelListener onCancelListener) {
        Dialog createAlertDialog = createAlertDialog(activity, i, ResolutionClickListener.forActivity(activity, getResolutionIntent(activity, i, "d"), i2), onCancelListener);
        if (createAlertDialog == null) {
            return false;
        }
        showDialog(activity, createAlertDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    /**
     * The receiver is registered before the package check, so an install arriving in between still
     * reaches it. If checkPackage fails, the callback fires at once, the receiver is unregistered
     * and null is returned, so a non-null result is a live registration.
     */
    public final PackageAddedReceiver registerUpdateReceiver(Context context, PackageUpdateCallback callback) {
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        PackageAddedReceiver receiver = new PackageAddedReceiver(callback);
        context.registerReceiver(receiver, filter);
        receiver.setContext(context);
        if (!AvailabilityState.checkPackage(context, "com.google.android.gms")) {
            callback.onUpdate();
            receiver.unregister();
            return null;
        }
        return receiver;
    }

    /**
     * Instant apps get no notification and false. The status's own resolution is used only when
     * the error code is non-zero and a resolution is present; otherwise the base class derives one
     * from the code. Either way it is wrapped in a ResolutionActivity intent carrying i. The
     * method returns false when no resolution exists.
     */
    public final boolean notifyWithResolution(Context context, ConnectionStatus status, int i) {
        if (InstantAppCheck.isInstantApp(context)) {
            return false;
        }
        PendingIntent pendingIntent;
        if (status.errorCode == 0 || status.resolution == null) {
            pendingIntent = super.getResolutionPendingIntent(context, status.errorCode, 0);
        } else {
            pendingIntent = status.resolution;
        }
        if (pendingIntent != null) {
            showNotification(context, status.errorCode, PendingIntentCompat.getActivity(context, 0, ResolutionActivity.createIntent(context, pendingIntent, i, true), PendingIntentCompat.mutabilityFlag | 134217728));
            return true;
        }
        return false;
    }

    @Override
    public final int checkAvailability(Context context, int i) {
        return super.checkAvailability(context, i);
    }

    final void showNotification(Context context, int i, PendingIntent pendingIntent) {
        Object[] args = {i, null};
        new java.lang.IllegalArgumentException();
        // Example: code 18 only queues message 1 on an ErrorDialogHandler 120000 ms (two minutes)
        // later, and that message notifies then if the new code is user resolvable.
        if (i == 18) {
            new ErrorDialogHandler(this, context).sendEmptyMessageDelayed(1, 120000);
            return;
        }
        // A notification without a PendingIntent would have nothing to open, so none is posted.
        if (pendingIntent == null) {
            return;
        }
        java.lang.String title = ErrorMessages.getNotificationTitle(context, i);
        java.lang.String text = ErrorMessages.getNotificationText(context, i);
        Resources resources = context.getResources();
        Object systemService = context.getSystemService("notification");
        if (systemService == null) {
            throw new java.lang.NullPointerException("null reference");
        }
        NotificationManager notificationManager = (NotificationManager) systemService;
        NotificationBuilders.Builder builder = new NotificationBuilders.Builder(context)
                .setAutoCancel(true).setLocalOnly(true).setContentTitle((CharSequence) title)
                .setStyle(new NotificationBuilders.BigTextStyle().bigText(text));
        // On wearables the notification uses the app's own icon and a raised priority, and the
        // resolution becomes an open-on-phone action when isWearableWithoutStore holds. Other
        // devices get a fixed icon, a ticker, a timestamp and inline body text.
        if (DeviceChecks.isWearable(context)) {
            if (Build.VERSION.SDK_INT < 20) {
                throw new IllegalStateException();
            }
            builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
            if (DeviceChecks.isWearableWithoutStore(context)) {
                builder.addAction(com.jaldara.ph.R.drawable.common_full_open_on_phone, resources.getString(com.jaldara.ph.R.string.common_open_on_phone), pendingIntent);
            } else {
                builder.setContentIntent(pendingIntent);
            }
        } else {
            builder.setSmallIcon(17301642).setTicker(resources.getString(com.jaldara.ph.R.string.common_google_play_services_notification_ticker)).setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setContentText(text);
        }
        int notificationId;
        Notification notification;
        // Creates the channel on first use; an existing channel is renamed and re-registered when
        // its name differs from the current getChannelName text.
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 26) {
                java.lang.String str = "com.google.android.gms.availability";
                synchronized (LOCK) {
                }
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(str);
                java.lang.String channelName = ErrorMessages.getChannelName(context);
                if (notificationChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, 4));
                } else if (!channelName.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(channelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                builder.setChannelId(str);
            } else {
                throw new IllegalStateException();
            }
        }
        notification = builder.build();
        // Codes 1, 2 and 3 share ID 10436 and clear notificationCanceled; every other code uses
        // 39789. Because notify reuses an ID, code 2 posted after code 1 replaces the earlier
        // notification.
        if (i == 1 || i == 2 || i == 3) {
            AvailabilityState.notificationCanceled.set(false);
            notificationId = 10436;
        } else {
            notificationId = 39789;
        }
        notificationManager.notify(notificationId, notification);
    }
}
