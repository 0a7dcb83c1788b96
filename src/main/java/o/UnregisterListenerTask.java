/*
 * Removes a listener registration from a client connection and runs its unregister call. It
 * reports false through the result sink when no registration exists for the key. The feature
 * checks read the same registration without removing it.
 */
package o;

import android.os.RemoteException;

public final class UnregisterListenerTask extends ApiTask<Boolean> {
    public final CallbackHolder.Key<?> listenerKey;

    public UnregisterListenerTask(CallbackHolder.Key<?> listenerKey, ResultSink<Boolean> resultSink) {
        super(4, resultSink);
        this.listenerKey = listenerKey;
    }

    @Override
    public final void execute(ClientConnection<?> connection) throws RemoteException {
        // Because the entry is removed first, a second run for the same key finds nothing and
        // reports false.
        ListenerRegistration registration = (ListenerRegistration) connection.getRegistrations().remove(this.listenerKey);
        if (registration != null) {
            registration.unregisterCall.unregister(connection.getClient(), this.resultSink);
            // The register call is released only after its unregister call has been issued.
            registration.registerCall.release();
            return;
        }
        this.resultSink.setResult(false);
    }

    @Override
    public final boolean resolvesFeatures(ClientConnection<?> connection) {
        ListenerRegistration registration = (ListenerRegistration) connection.getRegistrations().get(this.listenerKey);
        // False when the registration is gone, for instance after execute has removed it.
        return registration != null && registration.registerCall.autoResolvesFeatures();
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection<?> connection) {
        ListenerRegistration registration = (ListenerRegistration) connection.getRegistrations().get(this.listenerKey);
        if (registration == null) {
            return null;
        }
        return registration.registerCall.getFeatures();
    }

    @Override
    public final void track(CallTracker tracker, boolean flag) {
    }
}
