/*
 * Wraps a remote IBinder and sends calls to it under a fixed interface descriptor. A caller gets a
 * parcel from obtainInterfaceParcel, which already carries the descriptor token, and writes its
 * arguments into it. It then hands the parcel to transactAndReadException for a call that waits
 * for a reply, or to transactOneway for one that does not. Both recycle the parcel, so the caller
 * must not use it afterwards.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BinderInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainInterfaceParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactAndReadException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous. readException rethrows any exception the remote
            // side wrote into the reply, and the reply is recycled only after that.
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
            // parcel is passed.
            this.binder.transact(i, parcel, (Parcel) null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
