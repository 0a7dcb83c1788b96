/*
 * Binder stub base for marker delegates, whose asInterface turns an IBinder into a MarkerDelegate.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BinderStub implements MarkerDelegate {
    protected MarkerDelegateStub() {
        super(null);
    }

    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An in-process binder returns its own local object for this descriptor, which is used
        // directly. A remote binder gets a MarkerDelegateProxy that forwards the calls, and a null
        // binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        return new MarkerDelegateProxy(iBinder);
    }
}
