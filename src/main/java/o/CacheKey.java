/*
 * Pairs a ClientKey with an ApiFeature as a value object; equals and hashCode both use exactly
 * these two fields, so equal keys hash alike.
 */
package o;

final class CacheKey {
    private final ClientKey<?> key;
    private final ApiFeature feature;

    CacheKey(ClientKey key, ApiFeature feature, AccessMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) return false;
        // The class is final, so instanceof here matches only CacheKey itself and equality stays
        // symmetric.
        if (!(object instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey)object;
        if (!ObjectUtil.equal(this.key, cacheKey.key)) return false;
        if (!ObjectUtil.equal(this.feature, cacheKey.feature)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ObjectUtil.hashOf(this.key, this.feature);
    }

    @Override
    public final java.lang.String toString() {
        return ObjectUtil.toStringHelper(this).add("key", this.key).add("feature", this.feature).toString();
    }

    /**
     * These static accessors let other classes in the package read the private fields.
     */
    static ClientKey getKey(CacheKey cacheKey) {
        return cacheKey.key;
    }

    static ApiFeature getFeature(CacheKey cacheKey) {
        return cacheKey.feature;
    }
}
