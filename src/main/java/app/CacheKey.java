/*
 * Pairs an object with an int index as a hash key, comparing the object by reference instead of
 * equals. Two keys match only when they hold the very same object and the same index, and hashCode
 * uses System.identityHashCode to agree with that.
 */
package app;

final class CacheKey {

    private final Object key;
    private final int index;

    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (this.key == cacheKey.key && this.index == cacheKey.index) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With an identity hash of 2 and index 3 this gives 2 * 65535 + 3 = 131073. Int overflow
        // wraps, which still gives equal keys equal hashes.
        return System.identityHashCode(this.key) * 65535 + this.index;
    }

    CacheKey(Object obj, int i) {
        this.key = obj;
        this.index = i;
    }
}
