/*
 * Describes one remote call whose subclasses implement execute against a client of type A,
 * completing the given _deprecated_type. Scopes, an enabled flag and an integer code travel with
 * the call. Instances come from builder(), which needs an executor. Loading the class first loads
 * a native library.
 */
package o;

import android.os.RemoteException;

public abstract class TaskApiCall<A extends parameter.cancel, ResultT> {
    private final rsnContextSetPriority[] scopes;
    private final boolean enabled;
    private final int code;

    static {
        System.loadLibrary("a5dc9c");
    }

    public static final class Builder<A extends parameter.cancel, ResultT> {
        public headerdefault<A, _deprecated_type<ResultT>> executor;
        private rsnContextSetPriority[] scopes;
        private boolean enabled = true;
        public int code = 0;

        Builder(setDownScaleFactor unused) {
        }

        private Builder() {
        }

        /**
         * A call built without setScopes has null scopes and reports isEnabled false, even though
         * enabled defaults to true.
         */
        public final TaskApiCall<A, ResultT> build() {
            if (this.executor == null) {
                throw new java.lang.IllegalArgumentException("execute parameter required");
            }
            return new setHapticFeedbackEnabled(this, this.scopes, this.enabled, this.code);
        }

        public final Builder<A, ResultT> setScopes(rsnContextSetPriority... scopes) {
            this.scopes = scopes;
            return this;
        }

        public final Builder<A, ResultT> setEnabled(boolean z) {
            this.enabled = z;
            return this;
        }

        public final Builder<A, ResultT> setExecutor(headerdefault<A, _deprecated_type<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        static headerdefault getExecutor(Builder builder) {
            return builder.executor;
        }
    }

    public static native int d(int value);

    protected abstract void execute(A client, _deprecated_type<ResultT> completion) throws RemoteException;

    public final rsnContextSetPriority[] getScopes() {
        return this.scopes;
    }

    public final int getCode() {
        return this.code;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public static <A extends parameter.cancel, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>(null);
    }

    protected TaskApiCall(rsnContextSetPriority[] scopes, boolean enabled, int code) {
        this.scopes = scopes;
        // Enabled only when scopes were given: setEnabled(true) with no setScopes call still
        // yields false.
        this.enabled = scopes != null && enabled;
        this.code = code;
    }

    @Deprecated
    public TaskApiCall() {
        this.scopes = null;
        this.enabled = false;
        this.code = 0;
    }
}
