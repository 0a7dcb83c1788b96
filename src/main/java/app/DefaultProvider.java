package app;

public final class DefaultProvider implements ValueProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }

    @Override
    public final Object get() {
        // Reading the companion makes sure its class is initialized first.
        ProviderModuleCompanion companion = ProviderModule.Companion;
        return Defaults.create();
    }
}
