package app;

/**
 * Singleton value source; provide returns whatever DefaultValues.create gives.
 */
public final class DefaultSupplier implements ValueSource {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object provide() {
        // Reading the field makes sure StateHolder is initialized.
        SharedState stateFlag = StateHolder.current;
        return DefaultValues.create();
    }

    private DefaultSupplier() {}
}
