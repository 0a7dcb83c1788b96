/*
 * Binder stub for the Google Play services location callback interface. Incoming transactions are
 * unmarshalled and routed to onLocationResult or onLocationAvailability. asLocationCallback turns
 * an IBinder into a LocationCallbackBinder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

public abstract class LocationResultCallbackStub extends BinderStub implements LocationCallbackBinder {
    public LocationResultCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationCallbackBinder asLocationCallback(IBinder iBinder) {
        // A binder in the same process returns its local object directly, and a remote one is
        // wrapped in a proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (localInterface instanceof LocationCallbackBinder) {
            return (LocationCallbackBinder)localInterface;
        }
        return new LocationCallbackProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability. Any other code
        // returns false to report it as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            this.onLocationAvailability(ParcelHelper.readTypedObject(data, com.google.android.gms.location.LocationAvailability.CREATOR));
            return true;
        }
        this.onLocationResult(ParcelHelper.readTypedObject(data, LocationResult.CREATOR));
        return true;
    }
}
