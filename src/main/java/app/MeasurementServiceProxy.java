/*
 * Client-side binder proxy for a remote measurement service. Each method writes its arguments into
 * a request parcel and sends it with a numeric transaction code, so the order of the writes forms
 * that call's wire format. Methods with no return value call transact. Methods that return data
 * call transactForResult, read the reply parcel and recycle it before returning.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {
    MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface that this proxy talks to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEvent(EventParcel event, RequestMetadata metadata) throws RemoteException {
        // The event parcelable is written before the metadata. If the order were swapped, the
        // receiver would read the values into the wrong fields.
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, metadata);
        transact(1, data);
    }

    @Override
    public final void setConditionalUserProperty(UserPropertyParcel property, RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, metadata);
        transact(2, data);
    }

    @Override
    public final void clearData(RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, metadata);
        transact(6, data);
    }

    @Override
    public final byte[] fetchBytes(EventParcel event, java.lang.String str) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(str);
        // transactForResult returns the reply parcel. It is read with createByteArray and then
        // recycled, which returns it to the parcel pool.
        Parcel transactForResult = transactForResult(9, data);
        byte[] createByteArray = transactForResult.createByteArray();
        transactForResult.recycle();
        return createByteArray;
    }

    @Override
    public final void setUserProperty(EventParcel event, java.lang.String str, java.lang.String str2) throws RemoteException {
        throw null;
    }

    @Override
    public final void notifyWithBundle(Bundle bundle, RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, metadata);
        transact(19, data);
    }

    @Override
    public final void storeEvent(long j, java.lang.String str, java.lang.String str2, java.lang.String str3) throws RemoteException {
        // The long and the three strings are written in argument order as raw parcel values,
        // without being wrapped in a parcelable.
        Parcel data = obtainRequestParcel();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transact(10, data);
    }

    @Override
    public final java.lang.String getAppInstanceId(RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, metadata);
        Parcel transactForResult = transactForResult(11, data);
        // The reply holds a single string, which is null if the service wrote a null string.
        java.lang.String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void setInstanceIdFor(ConditionalPropertyParcel property, RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, metadata);
        transact(12, data);
    }

    @Override
    public final List listUserProperties(java.lang.String str, java.lang.String str2, java.lang.String str3, boolean z) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        int value = ParcelHelper.marker;
        // Because the boolean is written with writeInt, it goes over the wire as an int: 1 for
        // true and 0 for false.
        data.writeInt(z ? 1 : 0);
        Parcel transactForResult = transactForResult(15, data);
        // createTypedArrayList rebuilds each element through UserPropertyParcel.CREATOR. It
        // returns a new ArrayList, or null if the reply marked the list as null.
        java.util.ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserPropertyParcel.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserProperties(java.lang.String str, java.lang.String str2, RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, metadata);
        Parcel transactForResult = transactForResult(16, data);
        // Unlike listUserProperties, this reply is decoded with ConditionalPropertyParcel.CREATOR,
        // so the returned list holds a different element type.
        java.util.ArrayList createTypedArrayList = transactForResult.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List searchEvents(java.lang.String str, java.lang.String str2, java.lang.String str3) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel transactForResult = transactForResult(17, data);
        // This uses the same decoding as getConditionalUserProperties, but the request carries
        // three plain strings and no metadata.
        java.util.ArrayList createTypedArrayList = transactForResult.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserProperties(java.lang.String str, java.lang.String str2, boolean z, RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        int value = ParcelHelper.marker;
        // Here the boolean flag is written before the metadata parcelable, while
        // listUserPropertiesFor writes the metadata first. The order is part of each call's wire
        // format.
        data.writeInt(z ? 1 : 0);
        ParcelHelper.writeParcelable(data, metadata);
        Parcel transactForResult = transactForResult(14, data);
        java.util.ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserPropertyParcel.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List listUserPropertiesFor(RequestMetadata metadata, boolean z) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, metadata);
        data.writeInt(z ? 1 : 0);
        Parcel transactForResult = transactForResult(7, data);
        java.util.ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserPropertyParcel.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void resetAnalyticsData(RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, metadata);
        // Single-argument calls like this send only the metadata and read no reply data.
        transact(4, data);
    }

    @Override
    public final void setSessionTimeout(ConditionalPropertyParcel property) throws RemoteException {
        throw null;
    }

    @Override
    public final void registerCallback(RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, metadata);
        // registerCallback and unregisterCallback send the same payload and differ only in
        // transaction code, 18 versus 20.
        transact(18, data);
    }

    @Override
    public final void unregisterCallback(RequestMetadata metadata) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, metadata);
        transact(20, data);
    }
}
