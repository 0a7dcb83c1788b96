/*
 * Supplies a constant data-transport events name string; SingletonHolder creates the shared
 * instance only when that holder class is first used.
 */
package o;

public final class TransportEventsName implements ValueProvider<java.lang.String> {
    @Override
    public final Object provide() {
        return "com.google.android.datatransport.events";
    }

    public static final class SingletonHolder {
        public static final TransportEventsName INSTANCE = new TransportEventsName();
    }

}
