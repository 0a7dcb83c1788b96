/*
 * Gives static access to a single shared CommonUtilsArchitecture: one static instance wraps a
 * provider built from DefaultArchitectureProvider in Providers.cached, and every static method
 * asks it for the object and delegates to it.
 */
package o;

public final class CommonUtilsProvider implements ValueProvider {
    private static final CommonUtilsProvider INSTANCE = new CommonUtilsProvider();
    private final ValueProvider provider;

    public CommonUtilsProvider() {
        ValueProvider valueProvider = Providers.of(new DefaultArchitectureProvider());
        this.provider = Providers.cached(valueProvider);
    }

    public static final boolean isEnabled() {
        return INSTANCE.getCommonUtils().isEnabled();
    }

    /**
     * Reports true after delegating, whatever activate on the shared object does.
     */
    public static final boolean activate() {
        INSTANCE.getCommonUtils().activate();
        return true;
    }

    public static final boolean isReady() {
        return INSTANCE.getCommonUtils().isReady();
    }

    @Override // o.ValueProvider
    public final Object get() {
        return getCommonUtils();
    }

    public final CommonUtilsArchitecture getCommonUtils() {
        // The cast throws ClassCastException if the wrapped provider yields any other type.
        return (CommonUtilsArchitecture) this.provider.get();
    }
}
