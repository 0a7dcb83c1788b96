/*
 * Binder stub for the "com.google.android.gms.common.internal.ICertData" interface, which
 * subclasses implement through getObjectWrapper and getCode.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BaseStub implements CertData {
   public CertDataStub() {
      super("com.google.android.gms.common.internal.ICertData");
   }

   /**
    * Returns the local CertData object when the binder lives in this process, otherwise wraps the
    * binder in a CertDataProxy.
    */
   public static CertData asInterface(IBinder binder) {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
      if(localInterface instanceof CertData) {
         return (CertData)localInterface;
      } else {
         CertDataProxy proxy = new CertDataProxy(binder);
         return proxy;
      }
   }

   @Override
   public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Code 1 replies with the object wrapper and code 2 with the getCode int. Each writes the
      // no-exception header before the payload, and any other code returns false.
      switch(code) {
      case 1:
         IObjectWrapper wrapper = this.getObjectWrapper();
         reply.writeNoException();
         ParcelUtil.writeInterface(reply, wrapper);
         break;
      case 2:
         int hashCode = this.getCode();
         reply.writeNoException();
         reply.writeInt(hashCode);
         break;
      default:
         return false;
      }

      return true;
   }
}
