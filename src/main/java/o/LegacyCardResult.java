/*
 * Binder interface with two remote calls that each return an object wrapper: one built from
 * lat/lng bounds plus three ints, the other from a single LatLng plus a float.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface LegacyCardResult extends IInterface {
    IObjectWrapper cancel(com.google.android.gms.maps.model.LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException;

    IObjectWrapper dispatchDisplayHint(com.google.android.gms.maps.model.LatLng latLng, float f) throws RemoteException;
}
