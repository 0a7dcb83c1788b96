/*
 * Caches the delegate's first isWrapperType result using double-checked locking, so concurrent
 * callers run the delegate at most once.
 */
package o;

public final class MemoizedProvider<T> implements readInt<T> {
    /**
     * Sentinel object that no real value can equal, so a null result from the delegate is cached
     * like any other.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile readInt<T> delegate;

    public MemoizedProvider(readInt<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T isWrapperType() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = this.delegate.isWrapperType();
                    this.instance = t;
                    // The delegate is released only after its value is cached; if the delegate
                    // throws, this is skipped and a later call retries it.
                    this.delegate = null;
                }
            }
        }
        return t;
    }
}
