/*
 * Binder interface with a cancel call and a callback setter. Both calls may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public
interface InvalidParameterException extends IInterface {
    void cancel() throws RemoteException;
    void setCallback(setTranslateX callback) throws RemoteException;
}
