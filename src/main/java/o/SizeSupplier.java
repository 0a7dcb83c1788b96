/*
 * Singleton ValueProvider whose get returns SizeMetrics.getDimension() truncated to an int and
 * boxed as an Integer.
 */
package o;

public final class SizeSupplier implements ValueProvider {
    public static final SizeSupplier INSTANCE = new SizeSupplier();

    private SizeSupplier() {
    }

    @Override
    public final Object get() {
        ViewState viewState = ViewStateHolder.viewState;
        return Integer.valueOf((int) SizeMetrics.getDimension());
    }
}
