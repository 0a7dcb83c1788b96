/*
 * Lazily merges values from a set of providers: the first call to isWrapperType asks each provider
 * once, caches the results and drops the providers, and later calls return a read-only view of the
 * cached set. Both fields are volatile and the null check is repeated inside the lock, so only one
 * thread builds the set.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class isNestedScrollingEnabled<T> implements readInt {

    volatile Set<T> values = null;

    volatile Set<readInt<T>> providers = null;

    isNestedScrollingEnabled(Collection<readInt<T>> collection) {
        this.providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.providers.addAll(collection);
    }

    // Resolves every provider once, then drops the providers
    private Set<T> collect() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    Set<T> collected = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (readInt<T> provider : this.providers) {
                            // Results go into a set, so equal values from different providers are
                            // kept once.
                            collected.add(provider.isWrapperType());
                        }
                        this.values = collected;
                        this.providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }

    @Override
    public final Object isWrapperType() {
        return collect();
    }
}
