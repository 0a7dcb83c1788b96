/*
 * Acts as the client side of a remote marker interface. Each method packs its arguments into a
 * data parcel, sends a numbered transaction through the BaseBinderProxy helpers under the
 * IMarkerDelegate descriptor, and reads any reply before recycling it.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends BaseBinderProxy implements MarkerDelegate {
    MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        transactNoResult(1, obtainData());
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        // The reply must be read before recycle, because a recycled Parcel goes back to the pool
        // and its contents are no longer valid.
        Parcel reply = transactForResult(4, obtainData());
        LatLng latLng = ParcelHelper.createTypedObject(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final boolean equalsRemote(MarkerDelegate other) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, other);
        Parcel reply = transactForResult(16, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        Parcel reply = transactForResult(17, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
