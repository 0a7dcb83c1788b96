package o;

public final class CallSupplier implements ValueSupplier {
    /**
     * Single shared instance; the private constructor prevents any others.
     */
    public static final CallSupplier INSTANCE = new CallSupplier();

    private CallSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure its holder is initialized first
        Initializer initializer = Initializers.DEFAULT;
        // Each call asks CallProvider again; no result is cached here.
        return CallProvider.getCall();
    }
}
