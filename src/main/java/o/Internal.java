/*
 * Process-wide singleton wrapping a delegate built once from parseResponse helpers. isEnabled
 * returns getDrawableState of the rsnTypeCreate that the delegate yields.
 */
package o;

public final class Internal implements accessgetTIME_PATTERNcp {
    private static final Internal instance = new Internal();
    private final accessgetTIME_PATTERNcp delegate = parseResponse.cancel(parseResponse.ArrayList(new setCardElevation()));

    @Override // o.accessgetTIME_PATTERNcp
    public final Object ArrayList() {
        return getRsnTypeCreate();
    }

    public static boolean isEnabled() {
        return instance.getRsnTypeCreate().getDrawableState();
    }

    public final rsnTypeCreate getRsnTypeCreate() {
        return (rsnTypeCreate) delegate.ArrayList();
    }
}
