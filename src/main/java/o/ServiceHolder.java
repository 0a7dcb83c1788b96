/*
 * A static instance wraps a FeatureSetImpl in SupplierUtils.cached and hands the FeatureSet out
 * through get and getService. Static shortcuts check availability, enable the service and check
 * whether it is enabled.
 */
package o;

public final class ServiceHolder implements ValueSupplier {
    private static final ServiceHolder INSTANCE = new ServiceHolder();
    private final ValueSupplier delegate;

    public ServiceHolder() {
        ValueSupplier supplier = SupplierUtils.of(new FeatureSetImpl());
        delegate = SupplierUtils.cached(supplier);
    }

    public static boolean isAvailable() {
        return INSTANCE.getService().isAvailable();
    }

    public static boolean enable() {
        INSTANCE.getService().enable();
        // Returns true whatever enable does.
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getService().isEnabled();
    }

    @Override
    public final Object get() {
        return getService();
    }

    public final FeatureSet getService() {
        return (FeatureSet) delegate.get();
    }
}
