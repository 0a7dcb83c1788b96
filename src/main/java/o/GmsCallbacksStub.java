/*
 * Binder stub for the IGmsCallbacks interface that decodes three transaction codes and forwards
 * each one to an abstract callback method that subclasses supply. Each case reads its arguments in
 * a fixed order, checks that the parcel was fully read, calls the handler, and then writes a
 * no-exception reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GmsCallbacksStub extends DescriptorBinder implements GmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Arguments must be read in the order the sender wrote them: int, then binder,
                // then Bundle.
                int readInt = data.readInt();
                IBinder readStrongBinder = data.readStrongBinder();
                Bundle bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                ParcelReader.checkDataConsumed(data);
                onCallback(readInt, readStrongBinder, bundle);
                break;
            case 2:
                int readInt2 = data.readInt();
                Bundle bundle2 = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                ParcelReader.checkDataConsumed(data);
                onBundleCallback(readInt2, bundle2);
                break;
            case 3:
                int readInt3 = data.readInt();
                IBinder readStrongBinder2 = data.readStrongBinder();
                CallbackInfo info = (CallbackInfo) ParcelReader.readParcelable(data, CallbackInfo.CREATOR);
                ParcelReader.checkDataConsumed(data);
                onInfoCallback(readInt3, readStrongBinder2, info);
                break;
            default:
                // Unknown codes return false and write nothing to reply.
                return false;
        }
        // Skipped if a handler throws, since the exception leaves the method before this line.
        reply.writeNoException();
        return true;
    }
}
