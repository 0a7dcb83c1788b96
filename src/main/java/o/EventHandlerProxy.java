/*
 * Client-side binder proxy that packs event-handler calls into Parcels and sends them to a remote
 * object under the given interface descriptor.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BaseBinderProxy implements MeasurementEventHandler {
    EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(java.lang.String origin, java.lang.String name, Bundle params, long timestamp)
            throws RemoteException {
        Parcel data = obtainData();
        // Fields go out in the order the remote side reads them: origin, name, params, timestamp,
        // under transaction code 1.
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeParcelable(data, params);
        data.writeLong(timestamp);
        transactAndRecycle(1, data);
    }

    @Override
    public final int id() throws RemoteException {
        // Transaction code 2 returns one int; the reply parcel is recycled after it has been read.
        Parcel reply = transactForReply(2, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
