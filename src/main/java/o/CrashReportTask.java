/*
 * Callback that runs with a ValueProvider yielding an EventHub. It registers an origin listener on
 * the hub under "clx", and tries "crash" if that registration comes back null. When either
 * registration succeeds, it builds one EventDispatcher and one FloatingPointAdapter that counts in
 * milliseconds over a hub-backed logger. It then installs these on both the listener and the
 * shared ReportState, holding the state object's lock.
 */
package o;

import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class CrashReportTask implements LazyValue.Callback {
    private ReportState state;

    public CrashReportTask(ReportState reportState) {
        this.state = reportState;
    }

    @Override
    public final void run(ValueProvider provider) {
        ReportState reportState = this.state;
        LogConfig instance = LogConfig.getInstance();
        if (instance.level <= 3 || Log.isLoggable(instance.tag, 3)) {
            String tag = instance.tag;
        }
        // The provider must yield an EventHub; any other type fails here with a
        // ClassCastException.
        EventHub eventHub = (EventHub) provider.get();
        HubEventLogger hubEventLogger = new HubEventLogger(eventHub);
        OriginEventListener originEventListener = new OriginEventListener();
        // A null registration marks failure, and that is what triggers the "crash" fallback below.
        EventHub.Registration registration = eventHub.registerListener("clx", originEventListener);
        if (registration == null) {
            instance = LogConfig.getInstance();
            if (instance.level <= 3 || Log.isLoggable(instance.tag, 3)) {
                String tag = instance.tag;
            }
            // Fall back to the "crash" origin when "clx" could not be registered
            registration = eventHub.registerListener("crash", originEventListener);
            if (registration != null) {
                instance = LogConfig.getInstance();
                if (instance.level <= 5 || Log.isLoggable(instance.tag, 5)) {
                    String tag = instance.tag;
                }
            }
        }
        if (registration != null) {
            instance = LogConfig.getInstance();
            if (instance.level <= 3 || Log.isLoggable(instance.tag, 3)) {
                String tag = instance.tag;
            }
            EventDispatcher eventDispatcher = new EventDispatcher();
            FloatingPointAdapter floatingPointAdapter = new FloatingPointAdapter(hubEventLogger, TimeUnit.MILLISECONDS);
            // Locking reportState makes the handler walk and the four assignments atomic with
            // respect to other code synchronized on the same object.
            synchronized (reportState) {
                for (EventHandler eventHandler : reportState.handlers) {
                    // Each pass overwrites the dispatcher's single handler field, so after the
                    // loop it holds the last handler in the list, or is left unchanged when the
                    // list is empty.
                    eventDispatcher.handler = eventHandler;
                    instance = LogConfig.getInstance();
                    if (instance.level <= 3 || Log.isLoggable(instance.tag, 3)) {
                        String tag = instance.tag;
                    }
                }
                // The listener and the state receive the very same dispatcher and logger
                // instances, so both refer to one shared pair.
                originEventListener.dispatcher = eventDispatcher;
                originEventListener.logger = floatingPointAdapter;
                reportState.dispatcher = eventDispatcher;
                reportState.logger = floatingPointAdapter;
            }
            return;
        }
        // Reached only when both registrations returned null; the state's dispatcher and logger
        // are left as they were.
        instance = LogConfig.getInstance();
        if (instance.level <= 5 || Log.isLoggable(instance.tag, 5)) {
            String tag = instance.tag;
        }
    }
}
