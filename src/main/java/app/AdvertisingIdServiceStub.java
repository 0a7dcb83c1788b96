/*
 * Wraps a binder for the advertising-ID service. If the binder belongs to this process and already
 * implements the interface, it is returned directly; otherwise it is wrapped in a proxy for remote
 * calls.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BaseBinder implements AdvertisingIdService {
    public static AdvertisingIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor string must match the one the service registered with, or a local lookup
        // always misses.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdvertisingIdService) {
            return (AdvertisingIdService) queryLocalInterface;
        }
        return new AdvertisingIdServiceProxy(iBinder);
    }
}
