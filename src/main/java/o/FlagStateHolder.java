/*
 * Singleton exposing one boolean through isEnabled(), read from the getStateListAnimator object
 * that a delegate, built once around a networkCount, returns. Each call asks the delegate again.
 */
package o;

public final class FlagStateHolder implements accessgetTIME_PATTERNcp {

    private static final FlagStateHolder INSTANCE = new FlagStateHolder();

    private final accessgetTIME_PATTERNcp delegate;

    public FlagStateHolder() {
        this.delegate = parseResponse.cancel(parseResponse.ArrayList(new networkCount()));
    }

    public static boolean isEnabled() {
        return INSTANCE.getState().ArrayList();
    }

    @Override
    public final Object ArrayList() {
        return getState();
    }

    public final getStateListAnimator getState() {
        return (getStateListAnimator) this.delegate.ArrayList();
    }
}
