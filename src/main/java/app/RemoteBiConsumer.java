/*
 * Two-argument consumer whose accept may throw a RemoteException to the caller.
 */
package app;

import android.os.RemoteException;

public interface RemoteBiConsumer<T, U> {
    void accept(T t, U u) throws RemoteException;
}
