/*
 * Binder proxy for the location callback interface. The constructor ties the given IBinder to the
 * descriptor com.google.android.gms.location.ILocationCallback through BinderProxyBase, and the
 * class exposes the availability and result callbacks of LocationCallbackInterface.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends BinderProxyBase implements LocationCallbackInterface {
	LocationCallbackProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.ILocationCallback");
	}

	@Override
	public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
		throw null;
	}

	@Override
	public final void onLocationResult(LocationResult locationResult) throws RemoteException {
		throw null;
	}
}
