/*
 * Base binder proxy. It gives subclasses a request parcel with this descriptor's interface token
 * already written, plus two ways to send it. transactForResult returns the reply, and transact
 * discards it. Both recycle the request whatever the outcome, so each request from
 * obtainRequestParcel must be sent once and not reused.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public
class JSONArray
        implements IInterface
{
    private final IBinder binder;
    private final java.lang.String descriptor;

    public final
    Parcel obtainRequestParcel()
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Returns the reply parcel, which the caller must recycle. On an exception the reply is
     * recycled here before rethrowing.
     */
    public final
    Parcel transactForResult(
            int code,
            Parcel request)
            throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            // Flag 0 makes this a synchronous call that blocks until the reply parcel is filled.
            this.binder.transact(code, request, parcel, 0);
            // readException rethrows any exception that the remote side wrote into the reply.
            parcel.readException();
        }
        catch (java.lang.RuntimeException | RemoteException e) {
            parcel.recycle();
            throw e;
        }
        finally {
            // The request is recycled on both success and failure, so the caller gives up
            // ownership when passing it in.
            request.recycle();
        }
        return parcel;
    }

    public final
    void transact(
            int code,
            Parcel request)
            throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            this.binder.transact(code, request, parcel, 0);
            parcel.readException();
        }
        finally {
            request.recycle();
            // The reply is recycled as well, because this variant returns nothing to read from it.
            parcel.recycle();
        }
    }

    @Override
    public final
    IBinder asBinder()
    {
        return this.binder;
    }

    public
    JSONArray(IBinder binder, java.lang.String descriptor)
    {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
