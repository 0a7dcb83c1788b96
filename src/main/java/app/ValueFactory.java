/*
 * Singleton ValueProvider whose get() returns what ProvidedValues.provide() produces. The private
 * constructor leaves INSTANCE as the only object.
 */
package app;

public final class ValueFactory implements ValueProvider {
    public static final ValueFactory INSTANCE = new ValueFactory();

    @Override
    public final Object get() {
        AppModule module = Modules.appModule;
        return ProvidedValues.provide();
    }

    private ValueFactory() {
    }
}
