/*
 * Client call that, when executed on a connected client, asks the location service for updates
 * under the stored request. Updates go to the registered callback on the resolved looper, and the
 * outcome is reported through a result listener bound to this call.
 */
package app;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class RequestLocationUpdatesCall extends ClientApiCall {

   final LocationRequest locationRequest;
   final LocationCallbackRef listener;
   final Looper looper;

   RequestLocationUpdatesCall(LocationProviderApi api, ApiClientHandle client, LocationRequest request, LocationCallbackRef listener, Looper looper) {
      super(client);
      this.locationRequest = request;
      this.listener = listener;
      this.looper = looper;
   }

   @Override
   public final void execute(ApiGateway.Client client) throws RemoteException {
      // Precondition: the client passed in must be a LocationServiceClient, or the cast throws
      // ClassCastException.
      LocationServiceClient locationClient = (LocationServiceClient) client;
      CallResultListener resultListener = new CallResultListener(this);
      locationClient.requestUpdates(LocationRequestWrapper.wrap(null, this.locationRequest), ListenerRegistry.register(this.listener, LooperSupport.resolveLooper(this.looper), "LocationCallback"), resultListener);
   }
}
