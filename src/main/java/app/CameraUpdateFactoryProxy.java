/*
 * Client-side binder proxy that turns camera-update factory calls into remote transactions. Each
 * method writes its arguments into a request parcel in a fixed order and sends it with a method
 * code. It then reads a strong binder from the reply and wraps it as an IObjectWrapper.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdateFactoryProxy extends BaseProxy implements CameraUpdateFactoryDelegate
{
    CameraUpdateFactoryProxy(final IBinder binder) {
        // The descriptor names the remote interface these transactions target.
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
    
    @Override
    public final IObjectWrapper newLatLngBounds(final com.google.android.gms.maps.model.LatLngBounds latLngBounds, final int width, final int height, final int padding) throws RemoteException {
        final Parcel invoke = this.createRequestParcel();
        // Write order must match what the remote side reads: bounds, width, height, padding.
        ParcelWriter.writeParcelable(invoke, latLngBounds);
        invoke.writeInt(width);
        invoke.writeInt(height);
        invoke.writeInt(padding);
        // Transaction code 11 selects the bounds variant; code 9 below selects the zoom variant.
        final Parcel transactForResult = this.transactForResult(11, invoke);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it.
        transactForResult.recycle();
        return asInterface;
    }
    
    @Override
    public final IObjectWrapper newLatLngZoom(final com.google.android.gms.maps.model.LatLng latLng, final float zoom) throws RemoteException {
        final Parcel invoke = this.createRequestParcel();
        ParcelWriter.writeParcelable(invoke, latLng);
        invoke.writeFloat(zoom);
        final Parcel transactForResult = this.transactForResult(9, invoke);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
}
