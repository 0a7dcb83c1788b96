/*
 * Android remote interface with one call that submits a cancel request and may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface CancelService extends IInterface {
    void cancel(CancelRequest request) throws RemoteException;
}
