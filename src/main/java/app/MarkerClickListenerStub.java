/*
 * Receives marker-click binder calls for the Maps marker click listener interface and turns each
 * one into an onMarkerClick call.
 */
package app;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MarkerClickListenerStub extends BaseBinderStub implements MarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled. Any other code returns false and stays unhandled
        // here.
        if (code != 1) {
            return false;
        }
        boolean handled = onMarkerClick(MarkerDelegateStub.asInterface(data.readStrongBinder()));
        // The status goes into the reply before the boolean result, so the caller reads them in
        // that order.
        reply.writeNoException();
        ParcelWriter.writeBoolean(reply, handled);
        return true;
    }
}
