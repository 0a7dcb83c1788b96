/*
 * Base for a Binder service object that is its own local interface: the constructor registers it
 * under a descriptor, and incoming transactions are checked, then passed to onTransactInternal,
 * which subclasses override to decode each call.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface
{
    public BaseStub(final java.lang.String descriptor) {
        this.attachInterface(this, descriptor);
    }
    
    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions handled by Binder itself
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            // Ordinary call codes must carry this stub's descriptor as the parcel's interface
            // token; enforceInterface throws otherwise, before any subclass code runs.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.onTransactInternal(code, data, reply, flags);
    }
    
    protected boolean onTransactInternal(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        throw null;
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }
}
