/*
 * Client-side binder proxy for the remote sign-in interface named in the constructor. Each method
 * fills a parcel from obtainParcel with its arguments and sends it through
 * transactAndReadException under a fixed transaction code.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends onPopulateAccessibilityEvent implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void saveAccount(OrderHistoryResultCondiment orderHistoryResultCondiment, int i, boolean z) throws RemoteException {
        // The remote side reads arguments in the order they are written, so changing this order or
        // the code 9 breaks the call.
        Parcel parcel = obtainParcel();
        idleConnectionCount.Fs_(parcel, orderHistoryResultCondiment);
        parcel.writeInt(i);
        idleConnectionCount.Fq_(parcel, z);
        transactAndReadException(9, parcel);
    }

    public final void signIn(Http2ConnectionListenerCompanion http2ConnectionListenerCompanion, updateTabViewLayoutParams params) throws RemoteException {
        Parcel parcel = obtainParcel();
        idleConnectionCount.Fr_(parcel, http2ConnectionListenerCompanion);
        idleConnectionCount.Fs_(parcel, params);
        transactAndReadException(12, parcel);
    }

    public final void clearSession(int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transactAndReadException(7, parcel);
    }
}
