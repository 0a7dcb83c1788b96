/*
 * Supplies values through one shared instance whose create call returns whatever
 * ValueFactory.create produces.
 */
package o;

/**
 * Singleton ValueSupplier that delegates to {@link ValueFactory}.
 */

public final class ConstantValue implements ValueSupplier
{
    public static final ConstantValue INSTANCE = new ConstantValue();


    @Override
    public final Object create()
    {
        RegistryEntry entry = FieldRegistry.current;
        return ValueFactory.create();
    }


    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ConstantValue()
    {
    }
}
