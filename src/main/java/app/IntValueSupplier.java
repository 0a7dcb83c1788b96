/*
 * Singleton supplier that returns NumericSource's current value narrowed to int and boxed as an
 * Integer.
 */
package app;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object supply() {
        SharedState state = SharedStateHolder.sharedState;
        return Integer.valueOf((int) NumericSource.currentValue());
    }

    private IntValueSupplier() {
    }
}
