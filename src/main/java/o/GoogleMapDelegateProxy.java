/*
 * Client-side proxy for a remote map delegate reached through an IBinder, identified by the
 * descriptor string passed to the base class. Each method fills a parcel from createRequestParcel
 * and sends it with a fixed transaction code. Calls that return something read a strong binder
 * from the reply, wrap it in a local interface, and recycle the reply. The codes must match the
 * numbering on the remote side, or a different remote method is called.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleMapDelegateProxy extends BaseBinderProxy implements GoogleMapDelegate {
  GoogleMapDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }

  @Override
  public final void setListener(MapListener listener) throws RemoteException {
    Parcel parcel = this.createRequestParcel();
    ParcelWriter.writeInterface(parcel, listener);
    this.transactVoid(30, parcel);
  }

  @Override
  public final void cancel() throws RemoteException {
    this.transactVoid(14, this.createRequestParcel());
  }

  @Override
  public final Attributes addElement(MapElementOptions options) throws RemoteException {
    Parcel parcel = this.createRequestParcel();
    ParcelWriter.writeData(parcel, options);
    // The request parcel reference is replaced by the reply, which is recycled only after its
    // binder has been read.
    parcel = this.transactForResult(11, parcel);
    Attributes attributes = AttributesBinder.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return attributes;
  }

  @Override
  public final SignUpSuccessTutorialAdapter1 getUiSettings() throws RemoteException {
    Parcel parcel = this.transactForResult(25, this.createRequestParcel());
    IBinder binder = parcel.readStrongBinder();
    Object settings;
    // A null binder in the reply yields null instead of a proxy.
    if (binder == null) {
      settings = null;
    } else {
      // If the binder belongs to this process, queryLocalInterface returns the real object and no
      // proxy is needed.
      IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
      if (local instanceof SignUpSuccessTutorialAdapter1) {
        settings = (SignUpSuccessTutorialAdapter1)local;
      } else {
        settings = new UiSettingsDelegateProxy(binder);
      }
    }

    // Recycled only after the binder has been read, since the parcel cannot be used once recycled.
    parcel.recycle();
    return (SignUpSuccessTutorialAdapter1)settings;
  }

  @Override
  public final void applyUpdate(IObjectWrapper wrapper) throws RemoteException {
    Parcel parcel = this.createRequestParcel();
    ParcelWriter.writeInterface(parcel, wrapper);
    this.transactVoid(5, parcel);
  }
}
