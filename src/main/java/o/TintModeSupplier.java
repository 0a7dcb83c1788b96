package o;

/**
 * Singleton. Each get returns the result of TintModeFactory.create().
 */
public final class TintModeSupplier implements ValueSupplier {

    public final static TintModeSupplier INSTANCE = new TintModeSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure TextBuilder is initialized first.
        TextComponent component = TextBuilder.component;
        return TintModeFactory.create();
    }

    private TintModeSupplier() {}
}
