/*
 * A Binder-capable interface with one string query and two isActive queries, each able to throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface CancelTaskInterface extends IInterface
{
    java.lang.String getValue() throws RemoteException;
    
    boolean isActive() throws RemoteException;
    
    boolean isActive(final boolean p0) throws RemoteException;
}
