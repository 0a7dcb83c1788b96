/*
 * Client side of a Binder interface to a remote map view delegate. Each call writes its arguments
 * into a request parcel from RemoteProxy and sends a transaction code: 2 for onCreate, 3 for
 * onResume, 4 for onPause and 9 for setOptions. getView sends 8 and reads a binder back from the
 * reply as an IObjectWrapper.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapViewDelegateProxy extends RemoteProxy implements MapViewDelegate
{
    MapViewDelegateProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }
    
    @Override
    public final void onCreate(final Bundle bundle) throws RemoteException {
        final Parcel request = this.createRequestParcel();
        ParcelWriter.writeBundle(request, bundle);
        this.transactVoid(2, request);
    }
    
    @Override
    public final IObjectWrapper getView() throws RemoteException {
        // The binder is read before the reply parcel is recycled, since the parcel must not be
        // used after recycle.
        final Parcel request = this.transactForResult(8, this.createRequestParcel());
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
        request.recycle();
        return asInterface;
    }
    
    @Override
    public final void onResume() throws RemoteException {
        this.transactVoid(3, this.createRequestParcel());
    }
    
    @Override
    public final void setOptions(final MapOptions mapOptions) throws RemoteException {
        final Parcel request = this.createRequestParcel();
        ParcelWriter.writeOptions(request, mapOptions);
        this.transactVoid(9, request);
    }
    
    @Override
    public final void onPause() throws RemoteException {
        this.transactVoid(4, this.createRequestParcel());
    }
}
