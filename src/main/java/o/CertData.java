/*
 * Binder interface returning an integer code and an IObjectWrapper, each call able to throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertData extends IInterface {
    int getCode() throws RemoteException;

    IObjectWrapper getObjectWrapper() throws RemoteException;
}
