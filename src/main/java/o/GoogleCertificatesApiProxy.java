/*
 * Client-side Binder proxy for the Google certificates service interface. Each method writes its
 * arguments into a data parcel and sends them with a fixed transaction code through
 * transactAndReadException. It then reads the reply and recycles the reply parcel before
 * returning.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleCertificatesApiProxy
extends BaseBinderProxy
implements GoogleCertificatesApi {
    GoogleCertificatesApiProxy(IBinder iBinder) {
        // The descriptor names the remote interface and must equal the one the service expects.
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final PackageLookupResult lookupPackage(PackageLookupQuery query) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, query);
        // The transaction code selects the remote method, so each code here must match the
        // service's numbering.
        Parcel parcel = this.transactAndReadException(6, data);
        PackageLookupResult lookupResult = (PackageLookupResult) ParcelHelper.createParcelable(parcel, PackageLookupResult.CREATOR);
        parcel.recycle();
        return lookupResult;
    }

    @Override
    public final boolean checkCertificate(CertificateQuery query, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, query);
        // The wrapper is written as a binder object, so it crosses the process boundary as a
        // reference rather than as copied data.
        ParcelHelper.writeStrongBinder(parcel, iObjectWrapper);
        Parcel reply = this.transactAndReadException(5, parcel);
        boolean bl = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return bl;
    }

    @Override
    public final PackageLookupResult verifyPackage(PackageLookupQuery query) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, query);
        Parcel parcel = this.transactAndReadException(8, data);
        PackageLookupResult lookupResult = (PackageLookupResult) ParcelHelper.createParcelable(parcel, PackageLookupResult.CREATOR);
        parcel.recycle();
        return lookupResult;
    }

    @Override
    public final boolean isLookupAvailable() throws RemoteException {
        // Sends no arguments, only the data parcel as obtained.
        Parcel parcel = this.transactAndReadException(7, this.obtainParcel());
        boolean bl = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return bl;
    }
}
