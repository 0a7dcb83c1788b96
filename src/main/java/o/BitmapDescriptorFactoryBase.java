/*
 * Turns a Binder into the bitmap descriptor factory delegate interface, and serves as the abstract
 * base for local implementations of that interface.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryBase extends BaseBinderStub implements BitmapDescriptorFactoryDelegate {
    public static BitmapDescriptorFactoryDelegate asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // If an object in this process is registered under the descriptor, it is used directly.
        // Otherwise calls go through a proxy over the binder.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (queryLocalInterface instanceof BitmapDescriptorFactoryDelegate) {
            return (BitmapDescriptorFactoryDelegate)queryLocalInterface;
        }
        return new BitmapDescriptorFactoryProxy(binder);
    }

    protected BitmapDescriptorFactoryBase() {
        super(null);
    }
}
