/*
 * Android IInterface with one remote call that sends a request with a callback.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface URI extends IInterface {
    void send(RemoteRequest request, RemoteCallback callback) throws RemoteException;
}
