/*
 * Singleton value provider whose provide call returns the current result of
 * CallerInfo.getCallingPid().
 */
package o;

public final class CallerPid implements ValueProvider {
    public static final CallerPid INSTANCE = new CallerPid();

    @Override // o.ValueProvider
    public final Object provide() {
        StateHolder instance = StaticState.instance;
        return CallerInfo.getCallingPid();
    }

    private CallerPid() {
    }
}
