package o;

/**
 * Stateless singleton; every get() delegates to SharedProvider.provide().
 */
public final class ObjectSupplier implements ValueSupplier {
    public static final ObjectSupplier INSTANCE = new ObjectSupplier();

    private ObjectSupplier() {
    }

    @Override
    public final Object get() {
        AppModule module = AppModules.INSTANCE;
        return SharedProvider.provide();
    }
}
