/*
 * Wraps the result of the statically assigned delegate's resource-id lookup in a BitmapDescriptor,
 * so the delegate must be set before fromResource is called.
 */
package app;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class BitmapDescriptorFactoryHolder {
    public static BitmapDescriptorFactoryDelegate delegate;

    public static BitmapDescriptor fromResource(int resId) {
        try {
            BitmapDescriptorFactoryDelegate factory = delegate;
            if (factory == null) {
                throw new java.lang.NullPointerException("IBitmapDescriptorFactory is not initialized");
            }

            BitmapDescriptorFactoryDelegate currentFactory = factory;
            return new BitmapDescriptor(currentFactory.fromResourceId(resId));
        } catch (RemoteException e) {
            // RemoteException is checked, so it is rethrown unchecked; an unset delegate fails
            // earlier with NullPointerException.
            throw new RuntimeRemoteException(e);
        }
    }
}
