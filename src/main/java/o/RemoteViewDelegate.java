/*
 * Binder interface to a delegate view. Its lifecycle calls and its getWrapper accessor each
 * declare RemoteException, because the far side of the call may fail.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteViewDelegate extends IInterface {
    void onCreate(Bundle bundle) throws RemoteException;
    void onStart() throws RemoteException;
    IObjectWrapper getWrapper() throws RemoteException;
    void onAttach(accessdetachTimeout options) throws RemoteException;
    void onDestroy() throws RemoteException;
}
