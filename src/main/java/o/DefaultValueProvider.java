package o;

/**
 * Singleton. The private constructor leaves INSTANCE as the only instance.
 */
public final class DefaultValueProvider implements ValueProvider {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    private DefaultValueProvider() {
    }

    @Override
    public final Object provide() {
        // The holder's state is read but not used.
        ProviderState state = ProviderHolder.current;
        return ValueFactory.create();
    }
}
