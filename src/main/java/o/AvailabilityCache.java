/*
 * Memoizes service availability codes by a client's minimum version. It asks the fallback checker
 * only when neither that version nor a higher one cached as 0 answers. Entries, nonzero ones
 * included, last until clear.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;

public final class AvailabilityCache {
    private final SparseIntArray cache = new SparseIntArray();
    private ServiceAvailability fallback;

    public AvailabilityCache() {
        this(DefaultServiceAvailability.getInstance());
    }

    public AvailabilityCache(ServiceAvailability fallback) {
        NullChecks.checkNotNull(fallback);
        this.fallback = fallback;
    }

    /**
     * Returns the stored code for version i, or -1 if absent; the context is unused.
     */
    public final int getCached(Context context, int i) {
        return cache.get(i, -1);
    }

    public final int getAvailability(Context context, ServiceApi.ServiceClient client) {
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(client);
        // Clients that do not need services count as available (0), and nothing is cached for
        // them.
        if (!client.requiresServices()) {
            return 0;
        }
        int num = client.getMinimumVersion();
        int cached = getCached(context, num);
        if (cached != -1) {
            return cached;
        }
        int i = 0;
        int i2 = 0;
        // A higher version already cached as available (0) also answers this one
        while (true) {
            if (i2 >= cache.size()) {
                i = -1;
                break;
            }
            int keyAt = cache.keyAt(i2);
            if (keyAt > num && cache.get(keyAt) == 0) {
                break;
            }
            i2++;
        }
        // Example: with {12: 0} cached, num 10 hits key 12 and i stays 0; otherwise i is -1 and
        // the fallback decides.
        if (i == -1) {
            i = fallback.checkAvailability(context, num);
        }
        cache.put(num, i);
        return i;
    }

    public final void clear() {
        cache.clear();
    }
}
