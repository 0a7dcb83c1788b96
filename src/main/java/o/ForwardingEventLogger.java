/*
 * Packs a valid event into a Bundle holding its name, timestamp and params and sends it to the
 * forwarder's target with message code 3. An event with a null origin or a name that EventNames
 * rejects is dropped without any signal to the caller.
 */
package o;

import android.os.Bundle;

final class ForwardingEventLogger implements TimestampedEventLogger {
    private EventForwarder forwarder;

    @Override
    public final void logEvent(java.lang.String origin, java.lang.String name, Bundle params, long timestampMillis) {
        if (origin != null && EventNames.isValid(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestampMillis);
            // params is nested as given, so a null params bundle is stored as null under that key.
            bundle.putBundle("params", params);
            this.forwarder.target.send(3, bundle);
        }
    }

    public ForwardingEventLogger(EventForwarder forwarder) {
        this.forwarder = forwarder;
    }
}
