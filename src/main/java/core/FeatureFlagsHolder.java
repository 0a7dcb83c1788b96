/*
 * Exposes feature flags from one FeatureFlagsImpl, held behind a cached constant supplier; the
 * static accessors all read through the shared INSTANCE.
 */
package core;

public final class FeatureFlagsHolder implements ValueSupplier {
    private static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    private final ValueSupplier delegate;

    @Override
    public final Object get() {
        return getFlags();
    }

    public FeatureFlagsHolder() {
        ValueSupplier constant = SupplierFactory.constant(new FeatureFlagsImpl());
        // The constant supplier is wrapped in a cached supplier, so every get goes through the
        // cache to the same flags object.
        this.delegate = SupplierFactory.cached(constant);
    }

    public static boolean isRolloutEnabled() {
        return INSTANCE.getFlags().rolloutEnabled();
    }

    // Always reported as enabled; the flag is still read.
    public static boolean isStaticFeatureEnabled() {
        INSTANCE.getFlags().staticFeatureEnabled();
        return true;
    }

    public static boolean isExperimentEnabled() {
        return INSTANCE.getFlags().experimentEnabled();
    }

    public static boolean isFeatureEnabled() {
        return INSTANCE.getFlags().featureEnabled();
    }

    public final FeatureFlags getFlags() {
        // The cast relies on the delegate yielding the FeatureFlagsImpl given in the constructor.
        return (FeatureFlags) this.delegate.get();
    }
}
