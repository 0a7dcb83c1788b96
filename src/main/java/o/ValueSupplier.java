package o;

public final class ValueSupplier implements ObjectSupplier {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object get() {
        // The shared instance is read before the value, even though it is not used here.
        SharedInstance instance = SharedInstances.instance;
        // The int cast means the returned object is always an Integer.
        return (int) NumberSource.currentValue();
    }

    private ValueSupplier() {}
}
