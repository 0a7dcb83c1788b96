/*
 * Wraps a location service connection, delegating last-location lookups and update registration to
 * a LocationHelper built from the inherited service provider. The helper also serves as the lock:
 * disconnect and requestUpdates both synchronize on it, so clearing listeners and adding a
 * registration never interleave. On disconnect, listeners and callbacks are cleared while still
 * connected, before the base class tears the connection down.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

public final class OrderProgressResultStorePickupPoint extends ServiceClient {
   private final LocationHelper locationHelper;

   public OrderProgressResultStorePickupPoint(Context context, Looper looper, ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener, java.lang.String name, ClientSettings settings) {
      super(context, looper, connectionListener, failureListener, name, settings);
      ServiceProvider<LocationService> provider = this.serviceProvider;
      this.locationHelper = new LocationHelper(context, provider);
   }

   @Override
   public final void disconnect() {
      synchronized (this.locationHelper) {
         if(this.isConnected()) {
            // Cleanup errors are only logged, not rethrown, so the base disconnect below still
            // runs.
            try {
               this.locationHelper.clearListeners();
               this.locationHelper.clearCallbacks();
            } catch (Exception e) {
               java.lang.String logTag = "LocationClientImpl";
               Log.e(logTag, "Client disconnected before listeners could be cleaned up", e);
            }
         }

         // Runs inside the lock and whether or not the client was connected.
         super.disconnect();
      }

   }

   /**
    * Chooses between two helper calls by the service's advertised features; with lastLocationByTag
    * support the caller's tag is passed through, otherwise the tag is ignored.
    */
   public final Location getLastLocation(java.lang.String tag) throws RemoteException {
      LocationFeature feature = LocationFeatures.lastLocationByTag;
      // Use the tagged lookup only when the service supports it.
      boolean supported = LocationFeature.isSupported(this.getSupportedFeatures(), feature);
      Location location;
      if(supported) {
         location = this.locationHelper.getLastKnownLocation(tag);
      } else {
         location = this.locationHelper.getLastLocation();
      }

      return location;
   }

   public final void removeListener(ReentrantReadWriteLockWriteLock.Key<UpdateListener> key, InvalidParameterException callback) throws RemoteException {
      // Unlike requestUpdates, this call does not take the helper lock.
      this.locationHelper.removeListener(key, callback);
   }

   public final void requestUpdates(UpdateRequest request, ReentrantReadWriteLockWriteLock<UpdateListener> listenerHolder, InvalidParameterException callback) throws RemoteException {
      synchronized (this.locationHelper) {
         this.locationHelper.requestUpdates(request, listenerHolder, callback);
      }

   }

   @Override
   public final boolean isAvailable() {
      // Always reports the client as available.
      return true;
   }
}
