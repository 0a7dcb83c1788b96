/*
 * Singleton ValueSupplier whose supply() boxes PendingCounter.getPendingCount(), cast to int, as
 * an Integer.
 */
package o;

public final class PendingCountSupplier implements ValueSupplier {
    public static final PendingCountSupplier INSTANCE = new PendingCountSupplier();

    private PendingCountSupplier() {
    }

    @Override
    public final Object supply() {
        return Integer.valueOf((int) PendingCounter.getPendingCount());
    }
}
