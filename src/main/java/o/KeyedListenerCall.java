/*
 * Base for a call that runs against a client and completes a boolean result source, bound to a
 * listener key given at construction. Subclasses implement invoke, which may throw
 * RemoteException.
 */
package o;

import android.os.RemoteException;

public abstract class KeyedListenerCall<A extends ClientApi.Client, L> {
    private final ListenerHandle.Key<L> listener;

    public ListenerHandle.Key<L> getListener() {
        return this.listener;
    }

    protected abstract void invoke(A client, CompletionSource<Boolean> result) throws RemoteException;

    protected KeyedListenerCall(ListenerHandle.Key<L> listener) {
        this.listener = listener;
    }
}
