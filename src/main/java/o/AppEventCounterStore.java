/*
 * Keeps one EventCounter per AccessTokenAppIdPair in a map that is only touched inside
 * synchronized(this), so lookups, creation and summing all share the instance's lock.
 * getOrCreateCounter builds missing counters from the global context, keys hands out a snapshot,
 * and totalCount adds up every counter's count.
 */
package o;

import android.content.Context;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

final class AppEventCounterStore {
    private final HashMap<AccessTokenAppIdPair, EventCounter> countersByKey = new HashMap<>();

    public AppEventCounterStore() {}

    /**
     * Copies the key set under the lock so callers can iterate it while other threads add pairs.
     */
    public final Set<AccessTokenAppIdPair> keys() {
        Set<AccessTokenAppIdPair> keySet;
        synchronized (this) {
            keySet = new HashSet<>(this.countersByKey.keySet());
        }
        return keySet;
    }

    /**
     * Returns null for an unknown pair; unlike getOrCreateCounter it never creates an entry.
     */
    public final EventCounter getCounter(AccessTokenAppIdPair pair) {
        EventCounter counter;
        synchronized (this) {
            counter = this.countersByKey.get(pair);
        }
        return counter;
    }

    public final int totalCount() {
        int c;
        synchronized (this) {
            // An empty map yields 0.
            c = 0;
            for (EventCounter counter : countersByKey.values()) {
                c += counter.getCount();
            }
        }
        return c;
    }

    final EventCounter getOrCreateCounter(AccessTokenAppIdPair pair) {
        EventCounter counter;
        synchronized (this) {
            counter = countersByKey.get(pair);
            if (counter == null) {
                Context context = ContextProvider.getContext();
                counter = new EventCounter(DeviceIdentifiers.fromContext(context), AppEventsLogger.isWrapperType(context));
            }
            // The put runs on both paths; for an existing entry it stores the same counter again.
            countersByKey.put(pair, counter);
        }
        return counter;
    }
}
