/*
 * Client-side Binder proxy for the remote interface named in the constructor. Each call packs two
 * IObjectWrapper binders, a string and an int into a parcel, sends it with a fixed transaction
 * code and unwraps the binder in the reply as an IObjectWrapper.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BaseProxy implements IInterface
{
    public DynamiteLoaderV2Proxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
    
    // Transaction code 3.
    public final IObjectWrapper loadModule(final IObjectWrapper wrapper, final String name, final int value, final IObjectWrapper secondWrapper) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The write order of wrapper, name, value and second wrapper must match the order the
        // remote side reads them in; swapping any two of them breaks the call.
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelHelper.writeStrongInterface(parcel, secondWrapper);
        parcel = this.transact(3, parcel);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply is recycled only after its binder has been read, because reading from a
        // recycled parcel is invalid.
        parcel.recycle();
        return asInterface;
    }
    
    // Transaction code 2.
    public final IObjectWrapper loadModuleVersion(final IObjectWrapper wrapper, final String name, final int value, final IObjectWrapper secondWrapper) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelHelper.writeStrongInterface(parcel, secondWrapper);
        // This is the same as loadModule except for transaction code 2, so the remote side tells
        // the two operations apart only by this code.
        parcel = this.transact(2, parcel);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
}
