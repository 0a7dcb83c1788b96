/*
 * Supplies values through one shared instance whose get returns whatever DefaultsFactory.create
 * builds.
 */
package o;

public final class DefaultSupplier implements ValueSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override // o.ValueSupplier
    public final Object get() {
        DefaultsModule module = DefaultsRegistry.MODULE;
        return DefaultsFactory.create();
    }

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private DefaultSupplier() {
    }
}
