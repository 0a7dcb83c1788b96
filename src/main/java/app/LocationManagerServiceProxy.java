/*
 * Client-side Binder proxy for a remote location manager service. Each method writes its arguments
 * into a fresh request parcel and sends it under a fixed transaction code; the two location
 * getters then read a Location from the reply parcel and recycle it. Codes and argument order must
 * match what the service end reads.
 */
package app;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationManagerServiceProxy extends BaseBinderProxy implements LocationManagerService {
    LocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override // app.LocationManagerService
    public final void submitRequest(ServiceRequest baseRequest) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeParcelable(newRequestParcel, baseRequest);
        // transactVoid sends the request without reading any reply value.
        transactVoid(59, newRequestParcel);
    }

    @Override // app.LocationManagerService
    public final void setEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeBoolean(newRequestParcel, enabled);
        transactVoid(12, newRequestParcel);
    }

    @Override // app.LocationManagerService
    public final Location getLastLocation() throws RemoteException {
        // This request carries no arguments beyond what newRequestParcel itself writes.
        Parcel transactWithReply = transactWithReply(7, newRequestParcel());
        Location location = ParcelHelper.readParcelable(transactWithReply, Location.CREATOR);
        // The reply is recycled only after the Location has been read out, so it must not be
        // touched afterwards.
        transactWithReply.recycle();
        return location;
    }

    @Override // app.LocationManagerService
    public final Location getLocationForProvider(java.lang.String provider) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The provider string is the only argument, written directly with Parcel.writeString.
        newRequestParcel.writeString(provider);
        Parcel transactWithReply = transactWithReply(80, newRequestParcel);
        Location location = ParcelHelper.readParcelable(transactWithReply, Location.CREATOR);
        transactWithReply.recycle();
        return location;
    }

    @Override // app.LocationManagerService
    public final void submitCommand(ServiceCommand command) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeParcelable(newRequestParcel, command);
        // Same pattern as submitRequest, differing only in the parcelable type and transaction
        // code.
        transactVoid(75, newRequestParcel);
    }
}
