package o;

public final class SingletonSupplier implements ValueSupplier
{
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    
    @Override
    public final Object get() {
        // Reading the field makes sure Flags is initialised before the value is created
        final FlagSet flagSet = Flags.flagSet;
        // Nothing is cached here. Each call delegates to ValueFactory.create().
        return ValueFactory.create();
    }

    private SingletonSupplier() {}
}
