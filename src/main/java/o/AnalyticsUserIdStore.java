/*
 * Lazily reads a stored user id string from the app's default shared preferences and caches it in
 * a static field. A volatile flag lets callers skip locking once loading is done, and the write
 * lock lets only one thread do the read. getUserId loads on the calling thread when needed.
 * loadAsync runs the same load on the executor returned by AppEventsLogger.isWrapperType(), so a
 * later getUserId can find the value ready.
 */
package o;

import android.preference.PreferenceManager;

import com.facebook.appevents.AppEventsLogger;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AnalyticsUserIdStore {
    private static volatile boolean loaded;
    private static ReentrantReadWriteLock lock;
    private static String userId;

    static {
        AnalyticsUserIdStore.lock = new ReentrantReadWriteLock();
        AnalyticsUserIdStore.loaded = false;
    }

    AnalyticsUserIdStore() {
        super();
    }

    private static void load() {
        if(!AnalyticsUserIdStore.loaded) {
            AnalyticsUserIdStore.lock.writeLock().lock();
            try {
                block2: {
                    // Checked again under the lock because another thread may have finished
                    // loading while this one waited.
                    if(AnalyticsUserIdStore.loaded) {
                        break block2;
                    }

                    // If no value is stored the id stays null, and the store is still marked
                    // loaded, so the preferences are not read again.
                    AnalyticsUserIdStore.userId = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                    AnalyticsUserIdStore.loaded = true;
                }
            }
            finally {
                AnalyticsUserIdStore.lock.writeLock().unlock();
            }
        }
    }

    static void preload() {
        AnalyticsUserIdStore.load();
    }

    public static void loadAsync() {
        if(!AnalyticsUserIdStore.loaded) {
            AppEventsLogger.isWrapperType().execute(new Runnable() {
                public final void run() {
                    AnalyticsUserIdStore.preload();
                }
            });
        }
    }

    public static String getUserId() {
        if(!AnalyticsUserIdStore.loaded) {
            AnalyticsUserIdStore.load();
        }

        AnalyticsUserIdStore.lock.readLock().lock();
        try {
            return AnalyticsUserIdStore.userId;
        }
        finally {
            AnalyticsUserIdStore.lock.readLock().unlock();
        }
    }
}
