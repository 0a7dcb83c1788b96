/*
 * Binder proxy tagged with the location-listener interface descriptor. Its only callback,
 * onLocationChanged, throws a NullPointerException, since Java throws that for "throw null".
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

public final class LinkedTreeMapEntrySet1 extends BaseProxy implements longValue {
    LinkedTreeMapEntrySet1(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override // o.longValue
    public final void onLocationChanged(Location location) throws RemoteException {
        throw null;
    }
}
