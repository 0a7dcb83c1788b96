/*
 * Holds one listener and delivers notifications to it through an executor built from the given
 * Looper. dispatch queues a Notifier, which later receives the current listener, or an
 * onNotifyFailed call if clear has removed it in the meantime. The key identifies the registration
 * by listener identity and type name.
 */
package o;

import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.Executor;

public final class ListenerHolder<L> {
    private final Executor executor;
    volatile L listener;
    public volatile ListenerKey<L> key;

    public static final class ListenerKey<L> {
        private final L listener;
        private final java.lang.String name;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey other = (ListenerKey) obj;
            // Listeners compare by reference, matching the identityHashCode used in hashCode, so
            // two distinct listener objects give different keys even if they are equal by equals.
            if (this.listener != other.listener || !this.name.equals(other.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return (System.identityHashCode(this.listener) * 31) + this.name.hashCode();
        }

        ListenerKey(L listener, java.lang.String name) {
            this.listener = listener;
            this.name = name;
        }
    }

    public interface Notifier<L> {
        void notifyListener(L listener);

        void onNotifyFailed();
    }

    ListenerHolder(Looper looper, L listener, java.lang.String type) {
        this.executor = new LooperExecutor(looper);
        if (listener == null) {
            throw new java.lang.NullPointerException("Listener must not be null");
        }
        this.listener = listener;
        if (TextUtils.isEmpty(type)) {
            throw new java.lang.IllegalArgumentException("Given String is empty or null");
        }
        this.key = new ListenerKey<>(listener, type);
    }

    public final void dispatch(Notifier<? super L> notifier) {
        this.executor.execute(() -> dispatchNotify(notifier));
    }

    final void dispatchNotify(Notifier<? super L> notifier) {
        // The listener is read once into a local, so a concurrent clear cannot null the field
        // between the check and the call.
        L current = this.listener;
        if (current == null) {
            notifier.onNotifyFailed();
            return;
        }
        try {
            notifier.notifyListener(current);
        } catch (java.lang.RuntimeException e) {
            // The notifier is told of the failure, and the exception is still rethrown to the
            // executor.
            notifier.onNotifyFailed();
            throw e;
        }
    }

    public final ListenerKey<L> getKey() {
        return this.key;
    }

    public final void clear() {
        this.listener = null;
        this.key = null;
    }
}
