/*
 * Singleton ValueSupplier whose supply call returns ChildCounter.count() cast to int and boxed as
 * an Integer.
 */
package o;

public final class ChildCountSupplier implements ValueSupplier {
    public static final ChildCountSupplier INSTANCE = new ChildCountSupplier();

    private ChildCountSupplier() {
    }

    @Override
    public final Object supply() {
        StateSnapshot state = SharedState.current;
        return (int) ChildCounter.count();
    }
}
