/*
 * A single shared ObjectFactory, created in the static initializer, whose get returns
 * ModuleProviders.provideValue().
 */
package app;

public final class SingletonSupplier implements ObjectFactory
{
    public static final SingletonSupplier INSTANCE;

    private SingletonSupplier() {
    }

    @Override
    public final Object get() {
        final ModuleCompanion module = AppModule.module;
        return ModuleProviders.provideValue();
    }

    static {
        INSTANCE = new SingletonSupplier();
    }
}
