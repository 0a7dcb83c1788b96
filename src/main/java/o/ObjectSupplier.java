/*
 * Singleton supplier whose get returns the result of ObjectFactory.create on each call; the
 * private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class ObjectSupplier implements ValueSupplier {
    public static final ObjectSupplier INSTANCE = new ObjectSupplier();

    @Override
    public final Object get() {
        RegistryEntry entry = ObjectRegistry.DEFAULT;
        return ObjectFactory.create();
    }

    private ObjectSupplier() {
    }
}
