/*
 * Notifier that passes its one stored Location to whatever LocationChangeListener
 * ListenerDispatcher hands it, and a listener of any other type fails the cast. A failed
 * notification needs no handling here.
 */
package o;

import android.location.Location;

final class LocationUpdate implements ListenerDispatcher.Notifier {
    @Override
    public final void notifyListener(Object listener) {
        ((LocationChangeListener) listener).onLocationChanged(this.location);
    }

    final Location location;

    LocationUpdate(LocationClient client, Location location) {
        this.location = location;
    }

    @Override
    public final void onNotifyFailed() {
    }
}
