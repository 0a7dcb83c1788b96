/*
 * Parcelable holding a version, request data and two optional binder-backed callbacks. The
 * constructor wraps the callback binder with StubFactory.asProxy. For the listener, it reuses a
 * local ListenerStub when the binder provides one and otherwise builds a ListenerProxy.
 * writeToParcel flattens the four values into numbered fields and sends the binders rather than
 * the wrapper objects.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestWrapper extends AbstractParcelable {
  public static final Parcelable.Creator<LocationRequestWrapper> CREATOR = new LocationRequestCreator();

  final int version;
  final RequestData request;
  final CallbackProxy callbackProxy;
  final ListenerStub listener;

  LocationRequestWrapper(int version, RequestData request, IBinder callback, IBinder listener) {
    this.version = version;
    this.request = request;
    this.callbackProxy = callback == null ? null : StubFactory.asProxy(callback);
    if (listener == null) {
      this.listener = null;
    } else {
      // queryLocalInterface returns the implementation only for a binder in this process, so local
      // listeners are called directly instead of through a proxy.
      IInterface iInterface = listener.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
      this.listener = iInterface instanceof ListenerStub ? (ListenerStub) iInterface : new ListenerProxy(listener);
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The start offset returned here has to be passed to finishObjectHeader after every field has
    // been written.
    int start = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeIntField(dest, 1, version);
    ParcelWriter.writeParcelableField(dest, 2, request, flags, false);
    ParcelWriter.writeStrongBinderField(dest, 3, callbackProxy == null ? null : callbackProxy.asBinder(), false);
    ParcelWriter.writeStrongBinderField(dest, 4, listener == null ? null : listener.asBinder(), false);
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
