/*
 * Runnable that delivers one event through a service connection. It looks up the connection from
 * the service and drops the event with a log message if none exists. Otherwise it hands the
 * params, and the extras unless skipArg is set, to the service, then calls a follow-up method on
 * it.
 */
package o;

final class EventDispatchTask implements Runnable {
    final TypeAdapters extras;
    final getTitleOptionalHint service;
    final java.lang.String eventName;
    final boolean skipArg;
    final _deprecated_encodedQuery params;

    EventDispatchTask(getTitleOptionalHint service, boolean ignored, _deprecated_encodedQuery params, boolean skipArg, TypeAdapters extras, java.lang.String eventName) {
        this.service = service;
        this.params = params;
        this.skipArg = skipArg;
        this.extras = extras;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        getTitleOptionalHint service = this.service;
        RuntimePermission connection = getTitleOptionalHint.cancel(service);
        // A null connection ends the task after the log call, before params are touched or any
        // service method runs.
        if (connection == null) {
            service.printStackTrace.getLogger().dispatchDisplayHint().getDrawableState("Discarding data. Failed to send event to service");
            return;
        }
        accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(this.params);
        // When skipArg is true, null is passed in place of the extras.
        this.service.ArrayList(connection, this.skipArg ? null : this.extras, this.params);
        this.service.nScriptGroupCreate();
    }
}
