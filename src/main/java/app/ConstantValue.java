/*
 * Supplies a fixed value given at construction; get returns that same reference on each call.
 */
package app;

public final class ConstantValue<T> implements ValueSupplier<T> {
    private final T value;

    static {
        new ConstantValue<>(null);
    }

    public ConstantValue(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
