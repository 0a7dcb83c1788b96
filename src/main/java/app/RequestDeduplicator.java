/*
 * Ensures that callers asking for the same key share a single in-flight task instead of starting
 * duplicates. The map is guarded by this object's lock. When a task finishes, a continuation on
 * the given executor removes its entry and passes the result through unchanged.
 */
package app;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

final class RequestDeduplicator {
    /**
     * Holds one pending task per key; entries live only until their task completes.
     */
    private final Map<java.lang.String, ResultTask<java.lang.String>> tasks = new CompactMap<>();
    private final Executor executor;

    RequestDeduplicator(Executor executor) {
        this.executor = executor;
    }

    final ResultTask<java.lang.String> getOrStartRequest(java.lang.String key, TaskSupplier supplier) {
        ResultTask<java.lang.String> result;
        // Lookup and insertion happen under one lock, so two callers with the same key cannot both
        // start a request.
        synchronized (this) {
            result = tasks.get(key);
            if (result == null) {
                Log.isLoggable("FirebaseMessaging", 3);
                // Drop the entry once the request finishes so a later call starts a new one.
                ResultTask task = supplier.start().continueWithTask(executor, completed -> {
                    synchronized (this) {
                        tasks.remove(key);
                    }
                    return completed;
                });
                // The continuation task is stored rather than the raw one, so callers see the
                // result only after the entry is queued for removal.
                tasks.put(key, task);
                return task;
            }
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return result;
    }

    interface TaskSupplier {
        ResultTask<java.lang.String> start();
    }
}
