/*
 * Binder-backed IInterface for a remote map service, so each call may throw RemoteException when
 * the remote side fails. Objects cross the process boundary wrapped in IObjectWrapper, and
 * createMapFragment accepts null map options.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface MapDelegate extends IInterface {
    MapFragmentHandle createMapFragment(IObjectWrapper wrapper, @Nullable GoogleMapOptions options) throws RemoteException;

    MapViewHandle getMapView() throws RemoteException;

    void initialize(IObjectWrapper wrapper, int value) throws RemoteException;

    LegacyCardResult getLegacyCardResult() throws RemoteException;

    void setMode(IObjectWrapper wrapper, int mode) throws RemoteException;

    int getType() throws RemoteException;
}
