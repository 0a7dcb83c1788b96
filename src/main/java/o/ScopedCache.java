/*
 * Groups a small Cache and a large Cache with a markable string reference, a CleanupTask built
 * from the given policies, a result handler and a key. Each Cache keeps its CacheStore in an
 * AtomicMarkableReference, so the store and its boolean mark can be read or replaced together
 * atomically.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A pair of caches, a small and a large one, and related state.
 */
public final class ScopedCache {

    public final Cache smallCache = new Cache(false);
    public final Cache largeCache = new Cache(true);
    /**
     * Starts with a null value and an unset mark.
     */
    public final AtomicMarkableReference<String> current =
                        new AtomicMarkableReference<>(null, false);
    private final CleanupTask limiter;
    private final ResultHandler handler;
    private final String key;

    public ScopedCache(String key, ReadStatus policies, ResultHandler handler) {
        this.key = key;
        this.limiter = new CleanupTask(policies);

        this.handler = handler;
    }

    public final class Cache {
        private ScopedCache outer = ScopedCache.this;

        private final AtomicReference<Callable<Void>> callables =
                new AtomicReference<>(null);

        public final AtomicMarkableReference<CacheStore> store;
        private final boolean large;

        /**
         * Creates a cache whose store is larger when {@code cb} is set.
         */
        public Cache(boolean cb) {
            this.large = cb;
            // This gives largeCache a store sized 8192 and smallCache a store sized 1024.
            final int size = this.large ? 8_192 : 1_024;
            CacheStore store = new CacheStore(size);
            this.store = new AtomicMarkableReference<>(store, false);
        }
    }
}
