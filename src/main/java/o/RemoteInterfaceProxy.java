/*
 * Client side of a Binder interface. A caller gets a request Parcel from obtainParcel, which
 * already carries the descriptor as its interface token, then writes its arguments and passes the
 * parcel to transactForResult, which sends it to the remote binder and returns the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
   private final IBinder remote;
   private final String descriptor;

   protected RemoteInterfaceProxy(final IBinder remote, final String descriptor) {
      this.remote = remote;
      this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   protected final Parcel obtainParcel() {
      final Parcel obtain = Parcel.obtain();
      obtain.writeInterfaceToken(this.descriptor);
      return obtain;
   }

   /**
    * The request parcel is recycled in finally on every path, so callers must not touch it
    * afterwards. On success the caller owns the returned reply and must recycle it.
    */
   protected final Parcel transactForResult(final int n, final Parcel parcel) throws RemoteException {
      final Parcel obtain = Parcel.obtain();
      try {
         this.remote.transact(n, parcel, obtain, 0);
         // This rethrows an exception the remote side wrote into the reply. A RuntimeException or
         // RemoteException recycles the reply before it propagates.
         obtain.readException();
         return obtain;
      }
      catch (RuntimeException | RemoteException ex) {
         obtain.recycle();
         throw ex;
      }
      finally {
         parcel.recycle();
      }
   }
}
