/*
 * Exposes a ProviderState through ValueSupplier. A DefaultProviderState is passed to
 * SupplierFactory.ofInstance, and the result is passed to wrap. The static isEnabled reads the
 * shared INSTANCE.
 */
package app;

public final class ProviderHolder implements ValueSupplier {
    private static final ProviderHolder INSTANCE = new ProviderHolder();

    private final ValueSupplier delegate;

    public ProviderHolder() {
        ValueSupplier delegate =
            SupplierFactory.ofInstance(new DefaultProviderState());

        this.delegate = SupplierFactory.wrap(delegate);
    }

    public static boolean isEnabled() {
        return INSTANCE.getState().isEnabled();
    }

    @Override
    public final Object get() {
        return getState();
    }

    public final ProviderState getState() {
        // get() of the delegate must return a ProviderState, or this cast throws
        // ClassCastException.
        return (ProviderState) delegate.get();
    }
}
