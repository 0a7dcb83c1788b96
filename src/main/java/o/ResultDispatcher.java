/*
 * Sends a stored RemoteRequest through the service of a RemoteClient, then completes a ResultSink
 * with null. If send throws RemoteException, setResult is never called.
 */
package o;

import android.os.RemoteException;

public final class ResultDispatcher implements RemoteCall {
    public final RemoteRequest target;
    
    @Override
    public final void accept(final Object o, final Object o2) throws RemoteException {
        final RemoteRequest target = this.target;
        final int version = RemoteCallConfig.version;
        ((RemoteService)((RemoteClient)o).getService()).send(target);
        ((ResultSink)o2).setResult(null);
    }
    
    /**
     * Stores the request that accept passes to the service.
     */
    public ResultDispatcher(final RemoteRequest target) {
        this.target = target;
    }
}
