/*
 * Forwards each event to the holder's sink while holding the holder's lock, so deliveries are
 * serialized with any other code that locks on the same holder. A recording sink also gets the
 * event added to the holder's list.
 */
package internal;

public final class SynchronizedEventSink implements EventSink {
    private EventSinkHolder zipException;

    public SynchronizedEventSink(EventSinkHolder zipException) {
        this.zipException = zipException;
    }

    @Override
    public final void onEvent(Event event) {
        EventSinkHolder zipException = this.zipException;
        // The list add and the forward happen under one lock, so the list and the sink see events
        // in the same order.
        synchronized (zipException) {
            // Recording sinks also get the event kept in the holder's list.
            if (zipException.sink instanceof RecordingSink) {
                zipException.recorded.add(event);
            }
            zipException.sink.onEvent(event);
        }
    }
}
