/*
 * Handles Firebase Cloud Messaging callbacks. onNewToken passes the new token to one reflectively
 * loaded static method, then calls a second one with the service as Context, and only after both
 * succeed clears the analytics user ID. Those methods are cached in Reflect.methodCache, and
 * failures are rethrown with their cause unwrapped. onMessageReceived reads body, title, msgID,
 * orderNo and goActionType from the data map and calls showNotification at most once.
 * showNotification builds an intent to SplashActivity carrying those values, posts a notification
 * under a random ID and sets the badge count to 1.
 */
package o;

import app.AppUtils;

import common.Reflect;

import common.AppConfig;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.SplashActivity;

import java.lang.reflect.Method;
import java.security.SecureRandom;

public class PushNotificationService extends FirebaseMessagingService {
    /**
     * newly submitted Push Token
     *
     * @param s token
     */
    @Override
    public final void onNewToken(String s) {
        try {
            super.onNewToken(s);
            java.lang.Throwable error;
            // Breaking out of this block with error set jumps to the rethrow code below the block.
            invoke: {
                // Both handlers live on a dynamically loaded class; each method is looked up once and cached.
                try {
                    // The service is passed as the Context, together with the new token.
                    Object[] args = {this, s};
                    // A null lookup means first use, so the method is resolved once and stored
                    // under this key.
                    Object method = Reflect.methodCache.get(-337286133);
                    if (method == null) {
                        int i = KeyEvent.normalizeMetaState(0) + 30;
                        int j = 72 - View.resolveSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) Reflect.loadClass(i, j,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12960)))
                                .getMethod("setContentScrimResource", Context.class, String.class);
                        Reflect.methodCache.put(-337286133, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    error = t;
                    break invoke;
                }
                boolean loggable = AppConfig.debug;
                // Obtained before the second call but used only after that call returns normally.
                FirebaseAnalytics screenTracker = FirebaseAnalytics.getInstance(this);
                try {
                    Object[] args = {this};
                    Object method = Reflect.methodCache.get(-1564778478);
                    if (method == null) {
                        int i = Color.alpha(0) + 30;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) Reflect.loadClass(i,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 72,
                                (char) (12961
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                                .getMethod("readMessageFrame", Context.class);
                        Reflect.methodCache.put(-1564778478, method);
                    }
                    ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                } catch (java.lang.Throwable t) {
                    error = t;
                    break invoke;
                }
                // Reached only if both reflective calls returned normally; any failure breaks to
                // the rethrow instead.
                screenTracker.setUserId(null);
                boolean stillLoggable = AppConfig.debug;
                return;
            }
            // Unwraps the InvocationTargetException from Method.invoke so the target's own
            // exception is thrown.
            java.lang.Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a notification built from the data fields of an incoming message.
     *
     * @param remoteMessage remoteMessage
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {
            remoteMessage.getData();
            boolean loggable = AppConfig.debug;
        }
        if (remoteMessage.getNotification() != null) {
            String body = remoteMessage.getNotification().getBody();
            boolean loggable = AppConfig.debug;
        }

        // A missing key yields null, which TextUtils.isEmpty treats the same as an empty string.
        String message = remoteMessage.getData().get("body");
        String msgID = remoteMessage.getData().get("msgID");
        String orderNo = remoteMessage.getData().get("orderNo");
        String goActionType = remoteMessage.getData().get("goActionType");
        String title = remoteMessage.getData().get("title");
        boolean isSuccess = false;

        // Example: title "Sale" and body "Hi" are shown as given. Both are then cleared and
        // isSuccess is set, so the final check below shows nothing more.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            showNotification(this, title, message, msgID, orderNo, goActionType);
            title = message = "";
            isSuccess = true;

        } else if (TextUtils.isEmpty(title)) {
            // With neither title nor body, title ends up "" and no notification is shown.
            if (TextUtils.isEmpty(message)) {
                message = "";
                isSuccess = false;
            }
            // Example: with no title and body "Hi", title becomes "Hi" and is shown below as the
            // body under an empty title.
            title = message;
        }

        // Also covers a title without a body: for title "Sale" with no body, "Sale" is shown as
        // the text and the empty title is later replaced by the app name.
        if (!TextUtils.isEmpty(title) && !isSuccess) {
            showNotification(this, "", title, msgID, orderNo, goActionType);
        }
    }

    private static void showNotification(final Context context, String title, String body, String msgID, String orderNo, String goActionType) {
        boolean loggable = AppConfig.debug;
        boolean loggableAgain = AppConfig.debug;
        boolean loggableOnceMore = AppConfig.debug;
        // A random non-negative ID makes separate messages usually post separate notifications
        // instead of replacing one another. A repeated ID is possible but unlikely.
        int count = new SecureRandom().nextInt(java.lang.Integer.MAX_VALUE);
        Intent intent = new Intent(context, SplashActivity.class);
        // A unique action makes each intent distinct for PendingIntent matching. Request code 0
        // then still yields a fresh PendingIntent, and earlier notifications keep their own
        // extras.
        intent.setAction("actionstring" + System.currentTimeMillis());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("body", body);
        bundle.putString("msgID", msgID);
        bundle.putString("orderNo", orderNo);
        bundle.putString("goActionType", goActionType);
        intent.putExtras(bundle);
        // An empty title, whether from the body-only or the title-only case, falls back to the app
        // name. It reaches the intent through the putExtra call below.
        if (TextUtils.isEmpty(title)) {
            title = context.getResources().getString(R.string.app_name);
        }
        bundle.putString("title", title);
        intent.putExtra("title", title);

        // From Android 8.0 notifications must be posted on a channel. Creating a channel whose ID
        // already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String id = "Starbucks PH";
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            PendingIntent pendingIntent;
            // From Android 12 a PendingIntent must state its mutability; FLAG_MUTABLE meets that,
            // and older versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as heads-up
            // notifications.
            NotificationChannel notificationChannel = new NotificationChannel(id, "Example Store", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, id)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);
            // BigTextStyle shows the full body when expanded, while the content text shows a
            // single line when collapsed.
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body));
            notificationBuilder.setSmallIcon(R.drawable.icon_sbux_logo_60_white);
            // A failed decode is caught, so the notification is still posted without a large icon.
            try {
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo));
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationManager.notify(count, notificationBuilder.build());
        } else {
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The builder without a channel ID is used on versions before channels existed.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body));

            // Below Lollipop, icon_logo is used as the small icon and no large icon is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setSmallIcon(R.drawable.icon_sbux_logo_60_white);
                try {
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                notificationBuilder.setSmallIcon(R.drawable.icon_logo);
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            android.app.Notification notification = notificationBuilder.build();
            try {
                // A failure here, such as a null contentView, is caught so the notification is
                // still posted.
                notification.contentView.setImageViewResource(android.R.id.icon, R.drawable.icon_logo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationManager.notify(count, notification);
        }
        try {
            // The badge is set to 1 however many notifications are showing. Errors are printed and
            // ignored.
            AppUtils.setBadgeCount(context, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables escape without a
     * throws clause. The method never returns.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
