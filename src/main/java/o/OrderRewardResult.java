/*
 * Configures a Google Play services client for the client telemetry service. It supplies the start
 * action and interface descriptor used for binding, turns the returned binder into a
 * TelemetryServiceProxy, and passes its ClientOptions as the extra connection bundle.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class OrderRewardResult extends Http1ExchangeCodecUnknownLengthSource {
   private final ClientOptions options;

   public OrderRewardResult(Context context, Looper looper, ClientSettings settings, ClientOptions options, ConnectionCallback connectionCallback, FailureCallback failureCallback) {
      super(context, looper, 270, settings, connectionCallback, failureCallback);
      this.options = options;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      TelemetryServiceProxy service;
      // A null binder yields a null interface. If the binder belongs to this process and already
      // exposes a TelemetryServiceProxy, that object is used directly; otherwise a new proxy wraps
      // the binder for remote calls.
      if(binder == null) {
         service = null;
      } else {
         java.lang.String descriptor = "com.google.android.gms.common.internal.service.IClientTelemetryService";
         IInterface localInterface = binder.queryLocalInterface(descriptor);
         if(localInterface instanceof TelemetryServiceProxy) {
            service = (TelemetryServiceProxy)localInterface;
         } else {
            service = new TelemetryServiceProxy(binder);
         }
      }

      return service;
   }

   @Override
   public final Bundle getExtraBundle() {
      return this.options.toBundle();
   }

   @Override
   public final ApiFeature[] getApiFeatures() {
      return SerializationDelegatingTypeAdapter.telemetryFeatures;
   }

   @Override
   public final java.lang.String getStartServiceAction() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   @Override
   public final java.lang.String getServiceDescriptor() {
      // Must match the descriptor queried in createServiceInterface, or the local lookup there
      // would not find the in-process interface.
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   public final int getWrapperType() {
      return 203400000;
   }

   @Override
   public final boolean usesLocalLookup() {
      return true;
   }
}
