/*
 * Checks each logged analytics event against the subscribed event names and, on a match, sends the
 * name to the subscription's callback as message 2. A name is replaced by the result of
 * EventNameMapper.mapName whenever that result is non-null.
 */
package o;

import android.os.Bundle;

final class AnalyticsEventListener implements EventCallback {
    private AnalyticsSubscription listener;

    @Override
    public final void logEvent(java.lang.String origin, java.lang.String name, Bundle bundle, long timestamp) {
        if (this.listener.eventNames.contains(name)) {
            // The incoming bundle is discarded, so the callback receives a fresh bundle that holds
            // only the event name under "events".
            bundle = new Bundle();
            int value = EventNames.value;
            java.lang.String mappedName = EventNameMapper.mapName(name);
            if (mappedName != null) {
                name = mappedName;
            }

            bundle.putString("events", name);
            this.listener.callback.onMessage(2, bundle);
        }

    }

    public AnalyticsEventListener(AnalyticsSubscription listener) {
        this.listener = listener;
    }
}
