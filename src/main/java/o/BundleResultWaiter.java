package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives a {@link Bundle} result and lets callers wait for it with a timeout.
 */
public final class BundleResultWaiter extends BundleResultCallback {
    /**
     * True once a result has been delivered.
     */
    private boolean ready;
    /**
     * Holds the delivered Bundle.
     */
    private final AtomicReference holder = new AtomicReference();

    /**
     * Returns the value stored under "r" in the bundle, cast to the given type, or null if absent.
     */
    public static final Object castBundleValue(
            Bundle bundle,
            Class type
    ) {
        Object ans;
        // A null bundle, or one without "r", yields null. A value of the wrong type is logged and
        // its ClassCastException is rethrown.
        if (bundle != null && (
                ans = bundle.get("r")) != null) {
            Class ansType = ans.getClass();
            try {
                return type.cast(ans);
            } catch (java.lang.ClassCastException exception) {
                Log.w("AM", java.lang.String.format("Unexpected object type. Expected, Received: %s, %s",
                        type.getCanonicalName(),
                        ansType.getCanonicalName()), exception);
                throw exception;
            }
        }
        return null;
    }

    /**
     * Stores the result, marks it as ready and wakes a waiting caller.
     */
    @Override
    public final void onResult(Bundle bundle) {
        // ready is read and written only while holding the holder lock.
        synchronized (this.holder) {
            try {
                this.holder.set(bundle);
                this.ready = true;
            } finally {
                // notify sits in finally so a waiter is woken even if storing fails. It wakes one
                // waiter only.
                holder.notify();
            }

        }
    }

    /**
     * Waits up to the given number of milliseconds for {@link #onResult(Bundle)}; returns null if interrupted.
     */
    public final Bundle awaitBundle(long timeoutMs) {
        synchronized (this.holder) {
            // Without this check, a result delivered before the wait would be missed and the call
            // would block for the whole timeout.
            if (!this.ready) {
                try {
                    // A timeout of 0 waits without limit. On timeout with no result, the holder is
                    // still empty and null is returned.
                    this.holder.wait(timeoutMs);
                } catch (InterruptedException e) {
                    return null;
                }
            }

            return (Bundle) this.holder.get();
        }
    }

    /**
     * Waits for the result and returns its value as a Long.
     */
    public final Long awaitLong(long timeoutMs) {
        return (Long) castBundleValue(this.awaitBundle(timeoutMs), Long.class);
    }

    /**
     * Waits for the result and returns its value as a String.
     */
    public final java.lang.String awaitString(long timeoutMs) {
        return (java.lang.String) castBundleValue(this.awaitBundle(timeoutMs), java.lang.String.class);
    }
}
