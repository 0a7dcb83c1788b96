/*
 * Lets code that takes a ValueSupplier obtain the shared provider, through the one instance held
 * in INSTANCE.
 */
package o;

/**
 * Stateless singleton; every get() delegates to SharedProvider.provide().
 */
public final class SharedProviderSupplier implements ValueSupplier {
    public static final SharedProviderSupplier INSTANCE = new SharedProviderSupplier();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SharedProviderSupplier() {
    }

    @Override
    public final Object get() {
        AppModule module = AppModules.INSTANCE;
        return SharedProvider.provide();
    }
}
