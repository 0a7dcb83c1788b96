/*
 * Turns each interface call into one Binder transaction. The method gets a fresh request parcel
 * from the superclass and writes its arguments in a fixed order, then calls transact with a code
 * of its own. Strings, ints and longs go through plain Parcel writes; interface objects and
 * parcelables go through the PopUpBannerResult helpers. No fields are kept here, so calls share
 * only what the superclass holds. Many overloads share a name, but each transacting method uses a
 * distinct code, so the code alone tells the remote side which operation and argument layout to
 * expect. None of the transacting methods reads a reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

/**
 * Binder proxy for IAppMeasurementDynamiteService: each call writes its arguments
 * into a request parcel and transacts with a fixed code.
 */
public final class AppMeasurementDynamiteServiceProxy extends JSONArray implements setBoxBackgroundMode {
    /**
     * Passes the remote binder and the fixed descriptor string to the superclass. Every method
     * below builds and sends its parcel through the superclass's obtainRequestParcel and transact,
     * so this pair is the only connection state the proxy relies on.
     */
    AppMeasurementDynamiteServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    /**
     * Code 33 layout: an int, the string, then three wrappers. The remote side reads fields in the
     * order they were written, so moving any write shifts every later field and garbles the
     * request.
     */
    @Override
    public final void cancel(int i, java.lang.String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(5);
        obtainRequestParcel.writeString(str);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper2);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper3);
        transact(33, obtainRequestParcel);
    }

    /**
     * Code 30 sends a wrapper followed by a long. Codes 28, 26, 29 and 25 below use this same
     * two-field layout, so only the code tells them apart, and each code must stay paired with its
     * method.
     */
    @Override
    public final void cancel(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        obtainRequestParcel.writeLong(j);
        transact(30, obtainRequestParcel);
    }

    /**
     * Same wrapper-then-long layout as code 30, sent as code 28.
     */
    @Override
    public final void dispatchDisplayHint(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        obtainRequestParcel.writeLong(j);
        transact(28, obtainRequestParcel);
    }

    /**
     * Wrapper-then-long layout under code 26.
     */
    @Override
    public final void getDrawableState(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        obtainRequestParcel.writeLong(j);
        transact(26, obtainRequestParcel);
    }

    /**
     * Wrapper-then-long layout under code 29.
     */
    @Override
    public final void isWrapperType(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        obtainRequestParcel.writeLong(j);
        transact(29, obtainRequestParcel);
    }

    /**
     * Code 27 puts a Bundle between the wrapper and the long. The Bundle is written through the
     * shared parcelable helper, as are the other Bundle and parcelable arguments in this class.
     */
    @Override
    public final void GN_(IObjectWrapper iObjectWrapper, Bundle bundle, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        PopUpBannerResult.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeLong(j);
        transact(27, obtainRequestParcel);
    }

    /**
     * Code 1: the wrapper, then the pingInterval parcelable, then the long. This mirrors the code
     * 27 layout with a different parcelable type in the middle slot.
     */
    @Override
    public final void dispatchDisplayHint(IObjectWrapper iObjectWrapper, pingInterval params, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        PopUpBannerResult.writeParcelable(obtainRequestParcel, params);
        obtainRequestParcel.writeLong(j);
        transact(1, obtainRequestParcel);
    }

    /**
     * Wrapper-then-long layout under code 25.
     */
    @Override
    public final void ArrayList(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        obtainRequestParcel.writeLong(j);
        transact(25, obtainRequestParcel);
    }

    /**
     * Code 14 carries only the long. Codes 12 and 43 further down have the identical single-long
     * layout.
     */
    @Override
    public final void cancel(long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeLong(j);
        transact(14, obtainRequestParcel);
    }

    /**
     * Code 4: two strings, a wrapper, the flag and the long. The flag travels as an int, with true
     * written as 1 and false as 0, so the reader must take an int at that position.
     */
    @Override
    public final void cancel(java.lang.String str, java.lang.String str2, IObjectWrapper iObjectWrapper, boolean z, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        obtainRequestParcel.writeInt(z ? 1 : 0);
        obtainRequestParcel.writeLong(j);
        transact(4, obtainRequestParcel);
    }

    /**
     * Code 5: two strings, the flag as 1 or 0, and the callback last, so the interface comes after
     * all the plain values.
     */
    @Override
    public final void isWrapperType(java.lang.String str, java.lang.String str2, boolean z, getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        // value unused
        int ignored = PopUpBannerResult.isWrapperType;
        obtainRequestParcel.writeInt(z ? 1 : 0);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(5, obtainRequestParcel);
    }

    /**
     * Code 2: two strings, a Bundle, two flags and a long. With z true and z2 false, the two flag
     * slots hold 1 then 0, in that order.
     */
    @Override
    public final void GL_(java.lang.String str, java.lang.String str2, Bundle bundle, boolean z, boolean z2, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        PopUpBannerResult.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeInt(z ? 1 : 0);
        obtainRequestParcel.writeInt(z2 ? 1 : 0);
        obtainRequestParcel.writeLong(j);
        transact(2, obtainRequestParcel);
    }

    /**
     * Code 7: a string then a long. Codes 23 and 24 below share this layout.
     */
    @Override
    public final void cancel(java.lang.String str, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeLong(j);
        transact(7, obtainRequestParcel);
    }

    /**
     * Code 9: two strings and a Bundle, with no trailing long.
     */
    @Override
    public final void GK_(java.lang.String str, java.lang.String str2, Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        PopUpBannerResult.writeParcelable(obtainRequestParcel, bundle);
        transact(9, obtainRequestParcel);
    }

    /**
     * Code 10: two strings, then the callback.
     */
    @Override
    public final void getDrawableState(java.lang.String str, java.lang.String str2, getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(10, obtainRequestParcel);
    }

    /**
     * Code 6: one string, then the callback.
     */
    @Override
    public final void cancel(java.lang.String str, getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(6, obtainRequestParcel);
    }

    /**
     * Code 11: the flag as 1 or 0, followed by the long.
     */
    @Override
    public final void getDrawableState(boolean z, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // value unused
        int ignored = PopUpBannerResult.isWrapperType;
        obtainRequestParcel.writeInt(z ? 1 : 0);
        obtainRequestParcel.writeLong(j);
        transact(11, obtainRequestParcel);
    }

    /**
     * Single-long layout, code 12.
     */
    @Override
    public final void ArrayList(long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeLong(j);
        transact(12, obtainRequestParcel);
    }

    /**
     * Code 15 puts the wrapper first, ahead of the two strings and the long. This is the reverse
     * of code 4's string-first order.
     */
    @Override
    public final void ArrayList(IObjectWrapper iObjectWrapper, java.lang.String str, java.lang.String str2, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeLong(j);
        transact(15, obtainRequestParcel);
    }

    @Override
    public final void GM_(java.lang.String str, java.lang.String str2, Bundle bundle, getShadowRadius callback, long j) throws RemoteException {
        throw null;
    }

    /**
     * Codes 16, 17, 19, 20, 21, 22 and 46 each send nothing but one callback interface, so the
     * code is the only thing telling them apart.
     */
    @Override
    public final void cancel(getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(16, obtainRequestParcel);
    }

    @Override
    public final void ArrayList(getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(17, obtainRequestParcel);
    }

    @Override
    public final void cancel(collectInitialPrefetchPositions value) throws RemoteException {
        throw null;
    }

    @Override
    public final void getDrawableState(getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(19, obtainRequestParcel);
    }

    @Override
    public final void isWrapperType(getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(20, obtainRequestParcel);
    }

    @Override
    public final void indexOfChild(getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(21, obtainRequestParcel);
    }

    @Override
    public final void dispatchDisplayHint(getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(22, obtainRequestParcel);
    }

    /**
     * Code 23: a string then a long, the same layout as codes 7 and 24.
     */
    @Override
    public final void ArrayList(java.lang.String str, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeLong(j);
        transact(23, obtainRequestParcel);
    }

    @Override
    public final void isWrapperType(java.lang.String str, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeLong(j);
        transact(24, obtainRequestParcel);
    }

    /**
     * Code 39 sends only the flag, as 1 or 0.
     */
    @Override
    public final void getDrawableState(boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // value unused
        int ignored = PopUpBannerResult.isWrapperType;
        obtainRequestParcel.writeInt(z ? 1 : 0);
        transact(39, obtainRequestParcel);
    }

    /**
     * Code 38: the callback first, then the int, written as given with no range check.
     */
    @Override
    public final void isWrapperType(getShadowRadius callback, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        obtainRequestParcel.writeInt(i);
        transact(38, obtainRequestParcel);
    }

    @Override
    public final void StreamCorruptedException(getShadowRadius callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        transact(46, obtainRequestParcel);
    }

    /**
     * Code 31: wrapper, then callback, then long. Both interface objects go through
     * writeStrongInterface, in that order.
     */
    @Override
    public final void ArrayList(IObjectWrapper iObjectWrapper, getShadowRadius callback, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        obtainRequestParcel.writeLong(j);
        transact(31, obtainRequestParcel);
    }

    /**
     * Codes 36, 35 and 34 each send a single getCalls listener and nothing else.
     */
    @Override
    public final void getDrawableState(getCalls listener) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, listener);
        transact(36, obtainRequestParcel);
    }

    @Override
    public final void cancel(getCalls listener) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, listener);
        transact(35, obtainRequestParcel);
    }

    @Override
    public final void isWrapperType(getCalls listener) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, listener);
        transact(34, obtainRequestParcel);
    }

    @Override
    public final void isWrapperType(Map map) throws RemoteException {
        throw null;
    }

    /**
     * Code 8: a Bundle then a long. Codes 44 and 45 below use the same layout.
     */
    @Override
    public final void GP_(Bundle bundle, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeLong(j);
        transact(8, obtainRequestParcel);
    }

    @Override
    public final void GQ_(Bundle bundle, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeLong(j);
        transact(44, obtainRequestParcel);
    }

    @Override
    public final void GR_(Bundle bundle, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeLong(j);
        transact(45, obtainRequestParcel);
    }

    /**
     * Code 32: Bundle, callback, then long.
     */
    @Override
    public final void GO_(Bundle bundle, getShadowRadius callback, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeParcelable(obtainRequestParcel, bundle);
        PopUpBannerResult.writeStrongInterface(obtainRequestParcel, callback);
        obtainRequestParcel.writeLong(j);
        transact(32, obtainRequestParcel);
    }

    /**
     * Code 42 sends only the Bundle.
     */
    @Override
    public final void GS_(Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        PopUpBannerResult.writeParcelable(obtainRequestParcel, bundle);
        transact(42, obtainRequestParcel);
    }

    /**
     * Single-long layout, code 43.
     */
    @Override
    public final void getDrawableState(long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeLong(j);
        transact(43, obtainRequestParcel);
    }

    @Override
    public final void dispatchDisplayHint(long j) throws RemoteException {
        throw null;
    }

    @Override
    public final void getCallokhttp(getShadowRadius callback) throws RemoteException {
        throw null;
    }
}
