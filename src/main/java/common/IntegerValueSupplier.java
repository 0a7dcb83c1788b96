/*
 * Singleton supplier that returns the value from NumericSource.read(), narrowed to an int and
 * boxed as an Integer.
 */
package common;

public final class IntegerValueSupplier implements ValueSupplier {
    public static final IntegerValueSupplier INSTANCE = new IntegerValueSupplier();

    private IntegerValueSupplier() {
    }

    @Override
    public final Object supply() {
        SharedStateData state = SharedState.current;
        return (int) NumericSource.read();
    }
}
