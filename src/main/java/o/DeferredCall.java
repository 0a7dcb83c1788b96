/*
 * Captures the arguments of one CallTarget.invoke call so it can be run later as a Runnable, for
 * example on an executor; run forwards the four stored values unchanged.
 */
package o;

final class DeferredCall implements Runnable {
    final CallTarget target;
    final java.lang.String firstArg;
    final java.lang.String secondArg;
    final Object thirdArg;
    final long timeoutNanos;

    @Override
    public final void run() {
        target.invoke(firstArg, secondArg, thirdArg, timeoutNanos);
    }

    DeferredCall(CallTarget target, java.lang.String firstArg, java.lang.String secondArg, Object thirdArg, long timeoutNanos) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.timeoutNanos = timeoutNanos;
    }
}
