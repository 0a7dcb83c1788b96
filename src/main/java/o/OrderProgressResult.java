/*
 * Supplies a FeatureFlags object through a supplier built in each constructor from a new
 * FeatureFlagsImpl; the static isEnabled and hasCaptcha read it through the shared INSTANCE.
 */
package o;

public final class OrderProgressResult implements ValueSupplier {
    private final ValueSupplier flagsSupplier;
    // Shared instance backing the static accessors.
    private static final OrderProgressResult INSTANCE = new OrderProgressResult();

    public OrderProgressResult() {
        ValueSupplier flagsSource = SupplierFactory.of(new FeatureFlagsImpl());
        this.flagsSupplier = SupplierFactory.wrap(flagsSource);
    }

    public static boolean isEnabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    public final FeatureFlags getFlags() {
        // The cast holds because the wrapped source was built from a FeatureFlagsImpl.
        return (FeatureFlags) this.flagsSupplier.get();
    }

    public static boolean hasCaptcha() {
        return INSTANCE.getFlags().hasCaptcha();
    }

    @Override
    public final Object get() {
        // Returning the flags lets this class itself act as a ValueSupplier of FeatureFlags.
        return getFlags();
    }
}
