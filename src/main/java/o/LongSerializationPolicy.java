/*
 * Provides a logHeader from a delegate created when each instance is constructed. The static
 * isWrapperType reads a long from the shared INSTANCE's delegate.
 */
package o;

public final class LongSerializationPolicy implements accessgetTIME_PATTERNcp {
    private static final LongSerializationPolicy INSTANCE = new LongSerializationPolicy();
    private final accessgetTIME_PATTERNcp delegate;

    public LongSerializationPolicy() {
        // The getFeedCards source is wrapped by parseResponse.ArrayList and then
        // parseResponse.cancel.
        this.delegate = parseResponse.cancel(parseResponse.ArrayList(new getFeedCards()));
    }

    public static long isWrapperType() {
        return INSTANCE.dispatchDisplayHint().getDrawableState();
    }

    @Override // o.accessgetTIME_PATTERNcp
    public final Object ArrayList() {
        return dispatchDisplayHint();
    }

    public final logHeader dispatchDisplayHint() {
        // The cast fails if the delegate returns something other than a logHeader.
        return (logHeader) this.delegate.ArrayList();
    }
}
