/*
 * Delivers one LocationResult through ListenerRegistry's Notifier hook: deliver casts the listener
 * to LocationResultListener and passes the stored result, and a failed delivery is silently
 * ignored.
 */
package o;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements ListenerRegistry.Notifier {
    final LocationResult locationResult;

    @Override
    public final void deliver(Object listener) {
        ((LocationResultListener) listener).onLocationResult(this.locationResult);
    }

    LocationResultNotifier(LocationDispatcher dispatcher, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void onDeliveryFailed() {
    }
}
