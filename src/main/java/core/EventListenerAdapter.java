/*
 * Adapts an EventSink to EventInterceptor by forwarding each logged event unchanged; its id is the
 * sink's identity hash, so adapters wrapping the same sink report equal ids.
 */
package core;

import android.os.Bundle;

final class EventListenerAdapter extends EventInterceptor {
    private final EventSink delegate;

    EventListenerAdapter(EventSink listener) {
        this.delegate = listener;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle, long timestamp) {
        this.delegate.onEvent(origin, name, bundle, timestamp);
    }

    @Override
    public final int id() {
        return System.identityHashCode(this.delegate);
    }
}
