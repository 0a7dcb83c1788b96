/*
 * Turns each incoming FCM message into a system notification built from its data payload.
 * twi_title and twi_body choose the title and text, while msgID, orderNo and goActionType ride as
 * extras to SplashActivity when the notification is tapped. On Android O and later,
 * showNotification creates a high-importance channel; on older versions it uses the older builder
 * path. In both cases it posts under a random id and then sets the app badge count to 1.
 */
package com.jaldara.revamp.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.SplashActivity;

import java.security.SecureRandom;

import app.AppUtils;

import common.AppConfig;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            remoteMessage.getData();
            boolean dflt = AppConfig.debug;
        }

        if (remoteMessage.getNotification() != null) {
            String messageBody = remoteMessage.getNotification().getBody();
            boolean dflt1 = AppConfig.debug;
        }
        // Missing keys come back as null, and TextUtils.isEmpty treats null like "".
        String twiBody = remoteMessage.getData().get("twi_body");
        String msgId = remoteMessage.getData().get("msgID");
        String orderNo = remoteMessage.getData().get("orderNo");
        String msgType = remoteMessage.getData().get("goActionType");
        String twTit = remoteMessage.getData().get("twi_title");
        boolean msgOn = false;
        // If only one of title and body is present, that one becomes the message and the app name
        // is used as the title. For example, twi_title="Sale" with no twi_body leads to
        // showNotification(ctx, "", "Sale", ...). If both are empty, nothing is posted.
        if (TextUtils.isEmpty(twTit) || TextUtils.isEmpty(twiBody)) {
            // Without a title the body is shown as the message text.
            if (TextUtils.isEmpty(twTit)) {
                if (TextUtils.isEmpty(twiBody)) {
                    twiBody = "";
                }
                twTit = twiBody;
            }
        } else {
            msgOn = true;
            showNotification(this, twTit, twiBody, msgId, orderNo, msgType);
            // Clearing the title, together with msgOn, keeps the fallback branch below from
            // posting a second notification.
            twTit = "";
        }
        if (!TextUtils.isEmpty(twTit) && !msgOn) {
            showNotification(this, "", twTit, msgId, orderNo, msgType);
        }
    }

    private static void showNotification(Context ctx, String title, String message, String msgId, String orderNo,
                                         String msgType) {
        boolean dflt = AppConfig.debug;
        boolean dflt1 = AppConfig.debug;
        boolean dflt2 = AppConfig.debug;

        // A random id in 0..Integer.MAX_VALUE-1 makes each message post a new notification instead
        // of replacing the previous one.
        int idnum = new SecureRandom().nextInt(Integer.MAX_VALUE);

        Intent actIntent = new Intent(ctx, SplashActivity.class);
        // PendingIntents with the same request code match when their Intents are equal, and the
        // action takes part in that comparison. A time-based action therefore keeps
        // FLAG_UPDATE_CURRENT from overwriting the extras of earlier notifications.
        actIntent.setAction("actionstring" + System.currentTimeMillis());
        actIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle b = new Bundle();
        b.putString("msg", message);
        b.putString("msgID", msgId);
        b.putString("orderNo", orderNo);
        b.putString("goActionType", msgType);

        actIntent.putExtras(b);

        if (TextUtils.isEmpty(title)) title = ctx.getResources().getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            Uri notiSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            PendingIntent pi;

            // From Android 12, a PendingIntent must state FLAG_MUTABLE or FLAG_IMMUTABLE, so this
            // branch passes FLAG_MUTABLE alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pi = PendingIntent.getActivity(ctx, 0, actIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pi = PendingIntent.getActivity(ctx, 0, actIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            NotificationChannel notificationChannel = new NotificationChannel("Starbucks PH", "Starbucks PH", NotificationManager.IMPORTANCE_HIGH);

            // Creating a channel whose id already exists keeps the single channel, and its
            // importance cannot change after the first creation. The id must match the one given
            // to the builder below.
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "Starbucks PH")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(notiSound)
                    .setContentIntent(pi);

            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            builder.setSmallIcon(R.drawable.icon_sbux_logo_60_white);

            // If decoding the bitmap fails, the error is only logged and the notification is still
            // posted without a large icon.
            try {
                builder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_logo));
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationManager.notify(idnum, builder.build());

        } else {

            // Before O there are no channels, so the builder is made without a channel id.
            PendingIntent pi = PendingIntent.getActivity(ctx, 0, actIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri notiSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(notiSound)
                    .setContentIntent(pi);

            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

            // Lollipop and later use the white logo as the small icon, while older versions use
            // the full-colour logo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(R.drawable.icon_sbux_logo_60_white);
                try {
                    builder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(),
                            R.drawable.icon_logo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                builder.setSmallIcon(R.drawable.icon_logo);
            }

            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            android.app.Notification notification = builder.build();
            // contentView may be null. In that case the exception is logged and the notification
            // is posted unchanged.
            try {
                notification.contentView
                        .setImageViewResource(android.R.id.icon, R.drawable.icon_logo);
            } catch (Exception e) {
                e.printStackTrace();
            }

            notificationManager.notify(idnum, notification);
        }
        try {
            // The badge is set to 1 rather than incremented, so it shows 1 however many
            // notifications are pending.
            AppUtils.setBadgeCount(ctx, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

}
