/*
 * Singleton supplier that returns ConfigValues.readValue() cast to int and boxed as an Integer.
 */
package o;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        ConfigSource defaults = ConfigDefaults.instance;
        return (int) ConfigValues.readValue();
    }

    private IntValueSupplier() {}
}
