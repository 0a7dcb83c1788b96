/*
 * Serves a ConfigSnapshot from a supplier built once per instance around a ConfigLoader. The
 * static isEnabled reads the flag through one shared instance created at class load.
 */
package o;

/**
 * Supplies the shared {@link ConfigSnapshot}.
 */
public final class ConfigProvider implements ValueSupplier {

    /**
     * Backing supplier.
     */
    private final ValueSupplier supplier;

    /**
     * Singleton instance.
     */
    private static final ConfigProvider instance = new ConfigProvider();

    public ConfigProvider() {
        supplier = parseResponse.cancel(parseResponse.ArrayList(new ConfigLoader()));
    }

    public static boolean isEnabled() {
        return instance.config().isEnabled();
    }

    @Override
    public Object get() {
        return config();
    }

    public ConfigSnapshot config() {
        // The supplier's value must be a ConfigSnapshot, or this cast throws ClassCastException.
        return (ConfigSnapshot) supplier.get();
    }
}
