package app;

/**
 * Singleton supplier; every get returns whatever SharedInstance.current() yields at call time.
 */
public final class SharedInstanceSupplier implements InstanceSupplier {
    public static final SharedInstanceSupplier INSTANCE = new SharedInstanceSupplier();

    private SharedInstanceSupplier() {
    }

    @Override
    public final Object get() {
        // the read initializes o.StringBuilder before the shared instance is fetched
        SharedState state = o.StringBuilder.isDuplicateParentStateEnabled;
        return SharedInstance.current();
    }
}
