/*
 * setQty implementation whose three callbacks are empty, so calling them has no effect.
 */
package o;

public final class NoOpQtyHandler implements setQty {
    @Override
    public final void dispatchDisplayHint() {
    }
    @Override
    public final void ArrayList() {
    }
    @Override
    public final void b_() {
    }
}
