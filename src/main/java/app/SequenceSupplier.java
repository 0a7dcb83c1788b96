/*
 * Singleton supplier that returns SequenceSource.next() narrowed to int and boxed as an Integer.
 */
package app;

public final class SequenceSupplier implements ValueSupplier {
    public static final SequenceSupplier INSTANCE = new SequenceSupplier();

    @Override
	public final Object get() {
        ComponentRegistry stack = AppComponents.registry;
        return (int) SequenceSource.next();
    }

    private SequenceSupplier() {
    }
}
