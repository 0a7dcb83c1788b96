/*
 * Client-side proxy that sends calls to a remote binder under the IDynamiteLoader interface
 * descriptor. Each method takes a parcel from the base class, writes its arguments in a fixed
 * order and sends them with a numeric transaction code. It then reads a single int or strong
 * binder from the reply parcel and recycles that reply. Version queries return the int, while the
 * create methods wrap the returned binder as an IObjectWrapper.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends RemoteProxy implements IInterface {
   public DynamiteLoaderProxy(IBinder binder) {
      // The descriptor string names the remote interface this proxy talks to; the base class
      // receives it together with the binder.
      super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
   }

   public final int getModuleVersion(IObjectWrapper context, String moduleId, boolean flag) throws RemoteException {
      // Arguments go in as wrapper, string, boolean, and the remote side must read them in the
      // same order under transaction code 3.
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeWrapper(parcel, context);
      parcel.writeString(moduleId);
      ParcelUtils.writeBoolean(parcel, flag);
      // From here the variable holds the reply, which is recycled only after its int has been
      // read.
      parcel = this.transact(3, parcel);
      int result = parcel.readInt();
      parcel.recycle();
      return result;
   }

   public final int getModuleVersionWithFlag(IObjectWrapper context, String moduleId, boolean flag) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeWrapper(parcel, context);
      parcel.writeString(moduleId);
      ParcelUtils.writeBoolean(parcel, flag);
      // Same argument layout as getModuleVersion, but sent under transaction code 5, so only the
      // remote handler differs.
      parcel = this.transact(5, parcel);
      int result = parcel.readInt();
      parcel.recycle();
      return result;
   }

   public final int getVersion() throws RemoteException {
      // No arguments are written, so the request sent under code 6 holds only what obtainParcel
      // put there.
      Parcel parcel = this.transact(6, this.obtainParcel());
      int result = parcel.readInt();
      parcel.recycle();
      return result;
   }

   public final IObjectWrapper createModule(IObjectWrapper context, String moduleId, int version) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeWrapper(parcel, context);
      parcel.writeString(moduleId);
      parcel.writeInt(version);
      parcel = this.transact(4, parcel);
      // The context parameter is reused to hold the result; asInterface turns the reply's strong
      // binder into an IObjectWrapper, and a null binder gives null.
      context = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return context;
   }

   public final IObjectWrapper createModuleContext(IObjectWrapper context, String moduleId, int version) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeWrapper(parcel, context);
      parcel.writeString(moduleId);
      parcel.writeInt(version);
      // Same layout and result handling as createModule, but sent under transaction code 2.
      parcel = this.transact(2, parcel);
      context = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return context;
   }

   public final IObjectWrapper createModuleWithCache(IObjectWrapper context, String moduleId, boolean flag, long timestamp) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeWrapper(parcel, context);
      parcel.writeString(moduleId);
      ParcelUtils.writeBoolean(parcel, flag);
      // Here a boolean and a long follow the module id, instead of the int version that the other
      // create calls send.
      parcel.writeLong(timestamp);
      parcel = this.transact(7, parcel);
      context = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return context;
   }

   public final IObjectWrapper createModuleWithContext(IObjectWrapper context, String moduleId, int version, IObjectWrapper extraContext) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeWrapper(parcel, context);
      parcel.writeString(moduleId);
      parcel.writeInt(version);
      // A second wrapper follows the version, so this is the only call here that sends two
      // wrappers.
      ParcelUtils.writeWrapper(parcel, extraContext);
      parcel = this.transact(8, parcel);
      context = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return context;
   }
}
