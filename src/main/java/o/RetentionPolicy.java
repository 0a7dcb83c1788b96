/*
 * Tracks pending results in a thread-safe set with weak keys, so an entry vanishes once its result
 * is garbage-collected. register attaches the shared listener to a result, and releaseAll detaches
 * that listener from every tracked result.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class RetentionPolicy {

    public static final  Status  connectionLostStatus
            = new Status(8, "The connection to Google Play services was lost");

    final  Set<UncheckedIOException<?>>  results = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<UncheckedIOException<?>, Boolean>()));
    private final LocalBroadcastManager handle = new LocalBroadcastManager(this);



    /**
     * Detaches the listener from every tracked result and stops tracking the completed ones.
     */
    public final void releaseAll() {
        // Looping over a snapshot array lets completed results be removed from the set during the
        // loop; results still running stay tracked.
        UncheckedIOException[] pending = results.toArray(new UncheckedIOException[0]);
        int count = pending.length;

        for (int j = 0; j < count; j++) {
            UncheckedIOException result = pending[j];
            result.setListener((LocalBroadcastManager) null);
            if (result.isCompleted()) {
                results.remove(result);
            }
        }
    }

    final void register(UncheckedIOException<? extends Owner> result) {
        results.add(result);
        result.setListener(handle);
    }
}
