/*
 * Records an error event when run. It asks the service's recorder to build an event from the
 * stored event name, the fixed "_err" error name, the stored parameters, the "auto" origin and a
 * value taken from a dispatched ValueProvider. It then wraps the record and submits it back to the
 * service under the same event name.
 */
package o;

import android.os.Bundle;

final class ErrorEventTask implements Runnable {
    final Bundle params;
    final String errorEventName;
    final EventReporter companion;
    final String eventName;

    ErrorEventTask(final EventReporter companion, final String eventName, final String errorEventName, final Bundle params) {
        this.companion = companion;
        this.eventName = eventName;
        this.errorEventName = "_err";
        this.params = params;
    }

    @Override
    public final void run() {
        final EventRecorder recorder = this.companion.service.getRecorder();
        final String eventName = this.eventName;
        final String errorEventName = this.errorEventName;
        final Bundle params = this.params;
        final Object[] array = new Object[1];
        final EventRecord record = recorder.createEvent(eventName, errorEventName, params, "auto",
                ((ValueProvider) CallDispatcher.dispatch(array, 1587828201, -1587828200,
                        System.identityHashCode(array[0] = this.companion.service))).provide(), false, true);
        this.companion.service.submit(EventWrapper.wrap(record), this.eventName);
    }
}
