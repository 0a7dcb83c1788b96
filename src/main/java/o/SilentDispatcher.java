package o;

import java.util.List;

final class SilentDispatcher extends BaseDispatcher {
    /**
     * The level and name arguments are ignored, and the base always receives "silent".
     */
    SilentDispatcher(final DispatchLevel level, final java.lang.String name) {
        super("silent");
    }
    
    // Ignores the options and keeps using this instance.
    @Override
    public final DispatchHandler withOptions(final DispatchOptions options, final List list) {
        return this;
    }
}
