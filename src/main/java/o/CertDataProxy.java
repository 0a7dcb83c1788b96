/*
 * Client-side Binder proxy for the ICertData interface. Each method sends an empty request parcel
 * with its own transaction code, reads exactly one value from the reply, and recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy
        extends BaseBinderProxy
        implements CertData {

    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final IObjectWrapper getObjectWrapper() throws RemoteException {
        // Transaction code 1 returns a strong binder, which is wrapped as an IObjectWrapper.
        Parcel reply = transactAndReadReply(1, obtainData());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getCode() throws RemoteException {
        // Transaction code 2 returns a single int.
        Parcel reply = transactAndReadReply(2, obtainData());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
