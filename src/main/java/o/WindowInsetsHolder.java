/*
 * Holds one static shared instance whose delegate is SupplierUtils.memoize applied to a supplier
 * of DefaultFlagValues. instance() and get() both return the delegate's value cast to FlagValues.
 * The static prepare calls load on it and always returns true, and isReady returns its isEnabled
 * result.
 */
package o;

public final class WindowInsetsHolder implements ValueSupplier {
    private static final WindowInsetsHolder INSTANCE = new WindowInsetsHolder();
    private final ValueSupplier delegate;

    public WindowInsetsHolder() {
        ValueSupplier supplier = SupplierUtils.of(new DefaultFlagValues());
        this.delegate = SupplierUtils.memoize(supplier);
    }

    public static boolean prepare() {
        INSTANCE.instance().load();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.instance().isEnabled();
    }

    @Override
    public final Object get() {
        return instance();
    }

    public final FlagValues instance() {
        return (FlagValues) this.delegate.get();
    }
}
