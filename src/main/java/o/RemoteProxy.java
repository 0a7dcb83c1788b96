/*
 * Base for Binder client proxies. createRequestParcel starts a request that carries the interface
 * descriptor. transactForResult or transactVoid then send the request to the remote binder and
 * check the reply for a remote exception. Both transact methods recycle the request parcel in
 * every case, so callers must not reuse it afterwards.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final java.lang.String descriptor;

    /**
     * Returns the reply parcel, which the caller then owns and must recycle. If a RuntimeException
     * or RemoteException is thrown, the reply is recycled here before the exception is rethrown.
     */
    public final Parcel transactForResult(int n, Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(n, parcel, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        }
        catch (final java.lang.RuntimeException | RemoteException ex) {
            reply.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
        return reply;
    }

    public final Parcel createRequestParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * For calls whose reply carries nothing but a possible exception, so the reply is recycled
     * here as well.
     */
    public final void transactVoid(final int n, final Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(n, parcel, reply, 0);
            reply.readException();
        }
        finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public RemoteProxy(final IBinder remote, final java.lang.String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
