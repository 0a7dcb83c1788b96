/*
 * Shared, stateless ObjectSupplier whose get returns whatever ComponentFactory.create produces.
 * Reading the static Components.holder first forces the Components class to initialize before the
 * factory runs.
 */
package app;

public final class ComponentFactorySupplier implements ObjectSupplier {
    public static final ComponentFactorySupplier INSTANCE = new ComponentFactorySupplier();

    private ComponentFactorySupplier() {
    }

    @Override
    public final Object get() {
        // Touches Components before creating the instance.
        ComponentHolder holder = Components.holder;
        return ComponentFactory.create();
    }
}
