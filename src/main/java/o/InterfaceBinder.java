/*
 * A Binder that registers itself as the local IInterface for a given descriptor and returns itself
 * from asBinder(). onTransact checks the descriptor and then passes the call to handleTransaction,
 * which a subclass overrides.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(java.lang.String newSource) {
        attachInterface(this, newSource);
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first. Lower codes must carry this
        // binder's interface token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The base version throws a NullPointerException through throw null, so a subclass must
        // override it to handle calls.
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }
}
