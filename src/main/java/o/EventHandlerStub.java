/*
 * Decodes binder transactions for an event handler and routes them by code. Code 1 unpacks an
 * event and hands it to logEvent; code 2 writes handlerId into the reply. Any other code returns
 * false, leaving the transaction unhandled.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends BinderStub implements EventHandler {
   public EventHandlerStub() {
      super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         // Fields are read in the order the sender wrote them: origin, name, bundle, then
         // timestamp; reordering misparses the parcel.
         java.lang.String origin = data.readString();
         java.lang.String name = data.readString();
         Bundle params = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
         long timestamp = data.readLong();
         ParcelHelper.checkFullyRead(data);
         this.logEvent(origin, name, params, timestamp);
         // The success marker goes into the reply only after logEvent returns.
         reply.writeNoException();
         break;
      case 2:
         int id = this.handlerId();
         reply.writeNoException();
         reply.writeInt(id);
         break;
      default:
         return false;
      }

      return true;
   }
}
