/*
 * Binder interface for location calls: read the last location, overall or for one provider, add or
 * remove update requests, and toggle mock mode. Each call can throw RemoteException.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationService extends IInterface {
    @Deprecated
    Location getLastLocation() throws RemoteException;

    Location getLocationForProvider(java.lang.String provider) throws RemoteException;

    void removeLocationUpdates(LocationRemovalRequest request) throws RemoteException;

    void requestLocationUpdates(LocationUpdateRequest request) throws RemoteException;

    void setMockMode(boolean enabled) throws RemoteException;
}
