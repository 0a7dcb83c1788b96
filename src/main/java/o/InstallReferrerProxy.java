/*
 * Client-side binder proxy for the IGetInstallReferrerService interface. getInstallReferrer writes
 * the request Bundle into a parcel, runs transaction code 1 through BinderProxyBase and reads a
 * Bundle back from the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy extends BinderProxyBase implements InstallReferrerBinder {
   InstallReferrerProxy(IBinder binder) {
      super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
   }

   @Override
   public final Bundle getInstallReferrer(Bundle request) throws RemoteException {
      Parcel data = this.obtainRequestParcel();
      ParcelCodec.writeParcelable(data, request);
      Parcel reply = this.transactForResult(1, data);
      Bundle result = (Bundle)ParcelCodec.readParcelable(reply, Bundle.CREATOR);
      // The reply parcel is recycled only after the Bundle has been read from it.
      reply.recycle();
      return result;
   }
}
