/*
 * Turns a Firebase Cloud Messaging data bundle into a notification builder and a tag that are
 * ready for display. buildNotification reads each gcm.n field through the payload. It falls back
 * to localized strings, and to the app's manifest meta-data for the icon and color, and it
 * resolves a channel id that exists on the device. Each PendingIntent takes a fresh value from the
 * shared requestCodes counter. The helpers only look things up, except getChannelId, which may
 * create the fallback channel.
 */
package app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

public final class NotificationFactory {
    /**
     * Seeded from elapsed time at class load and incremented for each PendingIntent, so the
     * content and delete intents of every notification get distinct request codes and the system
     * does not treat them as one PendingIntent.
     */
    private static final java.util.concurrent.atomic.AtomicInteger requestCodes = new java.util.concurrent.atomic.AtomicInteger((int) SystemClock.elapsedRealtime());

    /**
     * Result of buildNotification. The id is 0 in every instance, so the tag is the only field
     * that differs between notifications.
     */
    public static final class DisplayNotificationInfo {
        public final NotificationSupport.Builder builder;
        public final java.lang.String tag;
        public final int id;

        DisplayNotificationInfo(NotificationSupport.Builder builder, java.lang.String tag) {
            this.builder = builder;
            this.tag = tag;
            this.id = 0;
        }
    }

    /**
     * Any optional field that is missing, empty or out of range leaves that builder setting
     * untouched rather than failing the build.
     */
    static DisplayNotificationInfo buildNotification(Context context, NotificationPayload payload) {
        Bundle bundle = getAppMetaData(context.getPackageManager(), context.getPackageName());
        java.lang.String channelId = getChannelId(context, payload.data.getString(payload.resolveKey("gcm.n.android_channel_id")));
        java.lang.String packageName = context.getPackageName();
        Resources resources = context.getResources();
        PackageManager packageManager = context.getPackageManager();
        NotificationSupport.Builder builder = new NotificationSupport.Builder(context, channelId);
        java.lang.String title = payload.data.getString(payload.resolveKey("gcm.n.title"));
        // A missing or empty inline title falls back to the payload's localized lookup, and if
        // that is empty too, no title is set.
        if (TextUtils.isEmpty(title)) {
            title = payload.getLocalizedString(resources, packageName, "gcm.n.title");
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        java.lang.String body = payload.data.getString(payload.resolveKey("gcm.n.body"));
        if (TextUtils.isEmpty(body)) {
            body = payload.getLocalizedString(resources, packageName, "gcm.n.body");
        }
        if (!TextUtils.isEmpty(body)) {
            // The body also feeds a BigTextStyle, so long text can expand instead of being cut to
            // one line.
            builder.setContentText(body);
            builder.setStyle(new NotificationSupport.BigTextStyle().bigText(body));
        }
        builder.setSmallIcon(getNotificationIcon(packageManager, resources, packageName, payload.data.getString(payload.resolveKey("gcm.n.icon")), bundle));
        // The sound2 key takes precedence, and sound is read only when sound2 is missing or empty.
        java.lang.String soundName = payload.data.getString(payload.resolveKey("gcm.n.sound2"));
        if (TextUtils.isEmpty(soundName)) {
            soundName = payload.data.getString(payload.resolveKey("gcm.n.sound"));
        }
        Uri soundUri;
        if (TextUtils.isEmpty(soundName)) {
            soundUri = null;
        } else if (!"default".equals(soundName) && resources.getIdentifier(soundName, "raw", packageName) != 0) {
            soundUri = Uri.parse(new java.lang.StringBuilder("android.resource://").append(packageName).append("/raw/").append(soundName).toString());
        } else {
            soundUri = RingtoneManager.getDefaultUri(2);
        }
        if (soundUri != null) {
            builder.setSound(soundUri);
        }
        java.lang.String clickAction = payload.data.getString(payload.resolveKey("gcm.n.click_action"));
        Intent intent;
        // The target is chosen in order: an explicit click action scoped to this package, then a
        // VIEW intent for the payload link, then the launch intent. The launch intent can be null,
        // and then the notification gets no content intent.
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(packageName);
            intent.setFlags(268435456);
        } else {
            Uri link = payload.getLink();
            if (link != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(packageName);
                intent.setData(link);
            } else {
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
        }
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            intent.addFlags(67108864);
            // Pass the data on to the app without the notification and analytics keys
            Bundle extras = new Bundle(payload.data);
            // Keys are read from the original bundle while they are removed from the copy, so the
            // loop never changes the set it iterates. For example, gcm.n.title and google.c.a.e
            // are dropped while a custom orderId stays.
            for (java.lang.String key : payload.data.keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    extras.remove(key);
                }
            }
            intent.putExtras(extras);
            // Analytics data travels with the click only when the google.c.a.e flag is set.
            if (payload.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", payload.getAnalyticsData());
            }
            // FLAG_ONE_SHOT, plus FLAG_IMMUTABLE from API 23 on
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, Build.VERSION.SDK_INT < 23 ? 1073741824 : 1140850688);
        }
        builder.setContentIntent(contentIntent);
        PendingIntent deleteIntent;
        // Dismissal is reported only when analytics is enabled. The broadcast targets the
        // messaging receiver component and wraps a NOTIFICATION_DISMISS intent that carries the
        // same analytics data.
        if (payload.getBoolean("google.c.a.e")) {
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(), new Intent("com.google.firebase.MESSAGING_EVENT").setComponent(new ComponentName(context, "com.google.firebase.iid.FirebaseInstanceIdReceiver")).putExtra("wrapped_intent", new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(payload.getAnalyticsData())), Build.VERSION.SDK_INT < 23 ? 1073741824 : 1140850688);
        } else {
            deleteIntent = null;
        }
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }
        java.lang.Integer color = getNotificationColor(context, payload.data.getString(payload.resolveKey("gcm.n.color")), bundle);
        if (color != null) {
            builder.setColor(color.intValue());
        }
        // A sticky message stays after it is tapped, and any other message is cancelled by the
        // tap.
        builder.setAutoCancel(!payload.getBoolean("gcm.n.sticky"));
        builder.setLocalOnly(payload.getBoolean("gcm.n.local_only"));
        java.lang.String ticker = payload.data.getString(payload.resolveKey("gcm.n.ticker"));
        if (ticker != null) {
            builder.setTicker(ticker);
        }
        java.lang.Number priority = payload.getInteger("gcm.n.notification_priority");
        // Priorities outside -2..2 are ignored; for example, 3 leaves the builder's default in
        // place.
        if (priority == null || priority.intValue() < -2 || priority.intValue() > 2) {
            priority = null;
        }
        if (priority != null) {
            builder.setPriority(priority.intValue());
        }
        java.lang.Number visibility = payload.getInteger("gcm.n.visibility");
        // Visibility accepts only -1, 0 or 1, and other values are dropped.
        if (visibility == null || visibility.intValue() < -1 || visibility.intValue() > 1) {
            visibility = null;
        }
        if (visibility != null) {
            builder.setVisibility(visibility.intValue());
        }
        java.lang.Number count = payload.getInteger("gcm.n.notification_count");
        // A negative count is ignored, while zero is still passed to setNumber.
        if (count == null || count.intValue() < 0) {
            count = null;
        }
        if (count != null) {
            builder.setNumber(count.intValue());
        }
        java.lang.Number eventTime = payload.getLong("gcm.n.event_time");
        // An event time also turns on showWhen so the timestamp is displayed.
        if (eventTime != null) {
            builder.setShowWhen(true);
            builder.setWhen(eventTime.longValue());
        }
        long[] vibrateTimings = payload.getVibrateTimings();
        if (vibrateTimings != null) {
            builder.setVibrate(vibrateTimings);
        }
        int[] lightSettings = payload.getLightSettings();
        if (lightSettings != null) {
            // When non-null, the light settings must hold at least three entries, because indexes
            // 0, 1 and 2 are read directly.
            builder.setLights(lightSettings[0], lightSettings[1], lightSettings[2]);
        }
        // The defaults form a bit mask: sound is 1, vibrate 2 and lights 4, so sound and lights
        // without vibrate give 1 | 4 = 5.
        int defaults = payload.getBoolean("gcm.n.default_sound") ? 1 : 0;
        if (payload.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        builder.setDefaults(payload.getBoolean("gcm.n.default_light_settings") ? defaults | 4 : defaults);
        java.lang.String tag = payload.data.getString(payload.resolveKey("gcm.n.tag"));
        // Without a tag, one is built from uptime, such as FCM-Notification:123456, so each
        // untagged message gets its own tag.
        if (TextUtils.isEmpty(tag)) {
            tag = new java.lang.StringBuilder("FCM-Notification:").append(SystemClock.uptimeMillis()).toString();
        }
        return new DisplayNotificationInfo(builder, tag);
    }

    /**
     * The drawable is loaded only on API 26, where a missing resource or an AdaptiveIconDrawable
     * is rejected. Every other API level accepts the id without loading it.
     */
    private static boolean isUsableIconResource(Resources resources, int i) {
        if (Build.VERSION.SDK_INT != 26) {
            return true;
        }
        Drawable drawable;
        try {
            drawable = resources.getDrawable(i, null);
        } catch (Resources.NotFoundException unused) {
            return false;
        }
        return !(drawable instanceof AdaptiveIconDrawable);
    }

    /**
     * Candidates in order are the named drawable, the named mipmap, the manifest default icon, the
     * application icon and finally the platform's default app icon. Each candidate must be
     * non-zero and pass isUsableIconResource.
     */
    private static int getNotificationIcon(PackageManager packageManager, Resources resources, java.lang.String packageName, java.lang.String iconName, Bundle bundle) {
        int identifier;
        if (!TextUtils.isEmpty(iconName)) {
            identifier = resources.getIdentifier(iconName, "drawable", packageName);
            if (identifier != 0 && isUsableIconResource(resources, identifier)) {
                return identifier;
            }
            identifier = resources.getIdentifier(iconName, "mipmap", packageName);
            if (identifier != 0 && isUsableIconResource(resources, identifier)) {
                return identifier;
            }
        }
        identifier = bundle.getInt("com.google.firebase.messaging.default_notification_icon", 0);
        if (identifier == 0 || !isUsableIconResource(resources, identifier)) {
            try {
                // If the package lookup fails, identifier keeps the meta-data value, and the check
                // below then decides whether it is used.
                identifier = packageManager.getApplicationInfo(packageName, 0).icon;
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (identifier == 0 || !isUsableIconResource(resources, identifier)) {
            return android.R.drawable.sym_def_app_icon;
        }
        return identifier;
    }

    /**
     * Returns null below API 21. A color string that parses, such as #FF0000, wins. An invalid one
     * falls through to the manifest default color resource, and a missing resource yields null.
     */
    private static java.lang.Integer getNotificationColor(Context context, java.lang.String colorString, Bundle bundle) {
        if (Build.VERSION.SDK_INT < 21) {
            return null;
        }
        if (!TextUtils.isEmpty(colorString)) {
            try {
                return java.lang.Integer.valueOf(Color.parseColor(colorString));
            } catch (java.lang.IllegalArgumentException unused) {
            }
        }
        int i = bundle.getInt("com.google.firebase.messaging.default_notification_color", 0);
        if (i != 0) {
            try {
                return java.lang.Integer.valueOf(ColorResolver.getColor(context, i));
            } catch (Resources.NotFoundException unused2) {
            }
        }
        return null;
    }

    /**
     * Missing package info and absent meta-data both yield Bundle.EMPTY, so callers can read
     * defaults without null checks.
     */
    private static Bundle getAppMetaData(PackageManager packageManager, java.lang.String packageName) {
        try {
            PackageItemInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                return applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return Bundle.EMPTY;
    }

    /**
     * Returns null below API 26 or when the app targets below 26, including when the target lookup
     * fails and the value stays 0. Otherwise it prefers the requested channel, then the app's own
     * channel, each only if it is already registered.
     */
    private static java.lang.String getChannelId(Context context, java.lang.String channelId) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        int targetSdkVersion = 0;
        try {
            targetSdkVersion = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        if (targetSdkVersion < 26) {
            return null;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        if (!(TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId) == null)) {
            return channelId;
        }
        if (!(TextUtils.isEmpty("fcm_starbucks_ph_uxui_channel") || notificationManager.getNotificationChannel("fcm_starbucks_ph_uxui_channel") == null)) {
            return "fcm_starbucks_ph_uxui_channel";
        }
        // The fallback channel is created only when it is missing, so repeated calls reuse it.
        if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
            notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", context.getString(com.jaldara.ph.R.string.fcm_fallback_notification_channel_label), 3));
        }
        return "fcm_fallback_notification_channel";
    }
}
