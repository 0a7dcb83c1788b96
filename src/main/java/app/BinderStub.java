/*
 * Binder base that registers itself as its own local interface under the given descriptor and
 * passes incoming transactions to onCustomTransact, which subclasses override; the default handles
 * nothing and returns false.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

	public BinderStub(java.lang.String str) {
		attachInterface(this, str);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		return false;
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {

		// Codes above 0xFFFFFF lie outside the user call range and go to Binder's own handling
		// first. User codes must carry this stub's descriptor, otherwise enforceInterface throws
		// before onCustomTransact runs.
		if (i > 16777215) {
			if (super.onTransact(i, parcel, parcel2, i2)) {
				return true;
			}
		} else {
			parcel.enforceInterface(getInterfaceDescriptor());
		}
		return onCustomTransact(i, parcel, parcel2, i2);
	}
}
