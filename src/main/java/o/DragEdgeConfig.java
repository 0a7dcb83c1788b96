/*
 * Provides DragEdgeFlags from a delegate built by wrapping a DragEdgeFactory provider with
 * Providers.cached. A single static INSTANCE backs isEnabled, and get returns the same value as
 * getEdgeMap.
 */
package o;

public final class DragEdgeConfig
    implements ValueProvider
{

    public static boolean isEnabled()
    {
        return INSTANCE.getEdgeMap().isEnabled();
    }

    public final DragEdgeFlags getEdgeMap()
    {
        return (DragEdgeFlags)delegate.get();
    }

    @Override
    public final Object get()
    {
        return getEdgeMap();
    }

    private static final DragEdgeConfig INSTANCE = new DragEdgeConfig();
    private final ValueProvider delegate;

    public DragEdgeConfig()
    {
        ValueProvider provider = Providers.of(new DragEdgeFactory());
        delegate = Providers.cached(provider);
    }
}
