/*
 * Exposes a socket adapter through ValueSupplier. It is built by passing a DefaultSocketAdapter to
 * SupplierFactory.ofInstance and then wrap. The static isSupported queries the shared INSTANCE.
 */
package app;

public final class SocketAdapterHolder implements ValueSupplier {
    private static final SocketAdapterHolder INSTANCE = new SocketAdapterHolder();

    private final ValueSupplier delegate;

    public SocketAdapterHolder() {
        ValueSupplier delegate =
            SupplierFactory.ofInstance(new DefaultSocketAdapter());

        this.delegate = SupplierFactory.wrap(delegate);
    }

    public static boolean isSupported() {
        return INSTANCE.getSocketAdapter().isSupported();
    }

    @Override
    public final Object get() {
        return getSocketAdapter();
    }

    public final StandardAndroidSocketAdapter getSocketAdapter() {
        // The delegate's value must be a StandardAndroidSocketAdapter, or this cast throws
        // ClassCastException.
        return (StandardAndroidSocketAdapter) delegate.get();
    }
}
