/*
 * Thread-local flag whose value starts as Boolean.FALSE in every thread.
 */
package o;

final class FalseThreadLocal extends ThreadLocal {
    FalseThreadLocal() {
    }

    @Override
    protected final Object initialValue() {
        return Boolean.FALSE;
    }
}
