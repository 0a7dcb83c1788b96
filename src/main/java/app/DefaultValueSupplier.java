package app;

public final class DefaultValueSupplier implements ValueSupplier {
    /**
     * Sole instance; the private constructor keeps callers from creating others, so all of them
     * share this one.
     */
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override // app.ValueSupplier
    public final Object getValue() {
        // Reading the field makes sure its holder class is initialized.
        SharedComponent component = ComponentHolder.component;
        return DefaultValueFactory.INSTANCE.create();
    }

    private DefaultValueSupplier() {
    }
}
