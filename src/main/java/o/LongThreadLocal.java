/*
 * Thread-local whose value starts as Long 0 in each thread until set.
 */
package o;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return Long.valueOf(0);
    }
}
