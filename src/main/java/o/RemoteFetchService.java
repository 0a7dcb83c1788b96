/*
 * Binder interface for a remote service that offers two fetch calls on a request parcel, a
 * readiness check, and registration with a wrapped object. Each call may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteFetchService extends IInterface {
ResultParcel fetch( RequestParcel request )
 throws RemoteException;

ResultParcel fetchOptions( RequestParcel request )
 throws RemoteException;

boolean isReady()
 throws RemoteException;

boolean register( RegistrationParcel registration, IObjectWrapper wrapper )
 throws RemoteException;
}
