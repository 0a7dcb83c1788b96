/*
 * Binder stub for the IOnMapReadyCallback interface that handles only transaction code 1 and
 * returns false for any other code. Code 1 reads a strong binder from the incoming data and turns
 * it into a map-delegate object, or null if no binder was sent. It passes that object to cancel,
 * then writes a no-exception reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMapReadyCallbackStub extends nonNull implements accessdetachTimeout {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean onTransactInternal(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        _deprecated_hostnameVerifier obj;
        if (binder == null) {
            obj = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // queryLocalInterface returns the object directly when the binder lives in this
            // process; otherwise the remote binder is wrapped in Character.
            if (queryLocalInterface instanceof _deprecated_hostnameVerifier) {
                obj = (_deprecated_hostnameVerifier) queryLocalInterface;
            } else {
                obj = new Character(binder);
            }
        }
        cancel(obj);
        reply.writeNoException();
        return true;
    }
}
