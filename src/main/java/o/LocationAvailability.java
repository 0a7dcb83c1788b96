/*
 * Keeps one shared wake-lock holder and uses a boolean intent extra to mark intents that hold it.
 * A one-minute timed acquire is made when an intent is first marked, and completeWakefulIntent
 * undoes the mark.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

final class LocationAvailability {
    private static secure wakeLock;
    /**
     * Every entry point locks on this object, so the marking of an intent and the holder's counts
     * change together.
     */
    private static final Object lock = new Object();
    /**
     * 60000 ms.
     */
    static final long WAKE_TIMEOUT_MILLIS = java.util.concurrent.TimeUnit.MINUTES.toMillis(1L);

    private static void ensureWakeLock(Context context) {
        // The holder is created only once, and its flag is set under its own monitor.
        if (wakeLock == null) {
            secure setVar = new secure(context, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock = setVar;
            synchronized (setVar.getDrawableState) {
                setVar.dispatchDisplayHint = true;
            }
        }
    }

    static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            ensureWakeLock(context);
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            // The mark is set even if starting the service fails, and in that case null is
            // returned.
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName startService = context.startService(intent);
            if (startService != null) {
                // The lock is acquired only if the intent was not already marked, so a second send
                // of the same intent adds no second acquire.
                if (!booleanExtra) {
                    wakeLock.dispatchDisplayHint(WAKE_TIMEOUT_MILLIS);
                }
                return startService;
            }
            return null;
        }
    }

    static void startWakefulBroadcast(Context context, onFinishTemporaryDetach onfinishtemporarydetach, Intent intent) {
        synchronized (lock) {
            ensureWakeLock(context);
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            if (!booleanExtra) {
                // Unlike the service path, the lock is acquired before sending, whatever the
                // send's outcome.
                wakeLock.dispatchDisplayHint(WAKE_TIMEOUT_MILLIS);
            }
            // The send's result gets a callback built from the same intent.
            onfinishtemporarydetach.sendIntent(intent).getDrawableState(new isGooglePlayServicesAvailable(intent));
        }
    }

    static void completeWakefulIntent(Intent intent) {
        synchronized (lock) {
            // Unmarked intents, or a call made before any holder exists, change nothing.
            if (wakeLock != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                // Clearing the mark means a repeated call with this intent does nothing.
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                secure setVar = wakeLock;
                if (setVar.ArrayList.decrementAndGet() < 0) {
                    java.lang.String tag = setVar.isWrapperType;
                }
                synchronized (setVar.getDrawableState) {
                    if (setVar.dispatchDisplayHint) {
                        TextUtils.isEmpty(null);
                    }
                    if (setVar.cancel.containsKey(null)) {
                        allowsKatanaAuth auth = setVar.cancel.get(null);
                        // The null-keyed entry's count drops by one, and the entry is removed when
                        // it reaches zero.
                        if (auth != null && --auth.isWrapperType == 0) {
                            setVar.cancel.remove(null);
                        }
                    } else {
                        java.lang.String tag = setVar.isWrapperType;
                    }
                    setVar.isWrapperType();
                }
            }
        }
    }
}
