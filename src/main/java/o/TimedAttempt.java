/*
 * Tracks one API call for telemetry. create decides from the manager, the global TelemetryConfig
 * and the connection's own ConnectionTelemetry whether the call is reported at all, returning null
 * when it is not, and captures wall-clock and elapsed start times when timing is on. The instance
 * then waits as a completion listener: onTaskComplete repeats the reporting checks, turns the task
 * outcome into status and error codes, measures duration and passes a CallRecord to the manager's
 * report. create and findResult share the connection's call count, which create increments for
 * each accepted call.
 */
package o;

import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

final class TimedAttempt<T> implements TaskCompletionListener<T> {
    /**
     * Method key of the call; it is checked against the allow and block lists and stored in the
     * CallRecord.
     */
    private final int attempt;
    private final ApiClientManager instantiable;
    private final ServiceKey<?> request;
    /**
     * Both start times are 0 when the call is untimed; onTaskComplete treats a startMillis above 0
     * as the sign that timing was captured.
     */
    private final long startElapsed;
    private final long startMillis;

    private static ConnectionTelemetry findResult(ClientConnection<?> connection, ServiceClient<?> client, int methodKey) {
        ConnectionTelemetry telemetry = client.connectionTelemetry();
        if (telemetry != null && telemetry.isInvocationReportingEnabled()) {
            // An allow list, when present, decides alone, and the block list is read only without
            // one. Example: allowed {3, 7} with methodKey 5 gives null, as does no allow list with
            // blocked {5}. A passing key still gets null once callCount reaches maxLoggedCalls.
            int[] allowed = telemetry.allowedMethodKeys();
            if (allowed == null) {
                int[] blocked = telemetry.blockedMethodKeys();
                if (blocked != null && IntArrays.contains(blocked, methodKey)) {
                    return null;
                }
            } else if (!IntArrays.contains(allowed, methodKey)) {
                return null;
            }
            if (connection.callCount() < telemetry.maxLoggedCalls()) {
                return telemetry;
            }
        }
        return null;
    }

    static <T> TimedAttempt<T> create(ApiClientManager manager, int methodKey, ServiceKey<?> key) {
        boolean timed;
        long currentTimeMillis;
        long elapsedRealtime;
        // No tracker is made when the manager cannot report; callers receive null and must handle
        // it.
        if (!manager.canReport()) {
            return null;
        }
        TelemetryConfig config = TelemetryConfigStore.getInstance().current();
        if (config != null) {
            if (!config.isInvocationReportingEnabled()) {
                return null;
            }
            timed = config.isTimingEnabled();
            ClientConnection<?> connection = manager.findConnection(key);
            // A missing connection does not stop tracking; the global timing setting stays in
            // force.
            if (connection != null) {
                if (!(connection.client() instanceof ServiceClient)) {
                    return null;
                }
                ServiceClient<?> client = (ServiceClient<?>) connection.client();
                // Per-connection limits apply only to a client that has its connection response
                // and is not mid-connect; the call then counts toward maxLoggedCalls, and that
                // telemetry's timing setting replaces the global one.
                if (client.hasConnectionResponse() && !client.isConnecting()) {
                    ConnectionTelemetry telemetry = findResult(connection, client, methodKey);
                    if (telemetry == null) {
                        return null;
                    }
                    connection.incrementCallCount();
                    timed = telemetry.isTimingEnabled();
                }
            }
        } else {
            // With no global config, every call is tracked and timed.
            timed = true;
        }
        // Untimed calls store zero for both clocks, which onTaskComplete reads back as untimed.
        if (timed) {
            currentTimeMillis = System.currentTimeMillis();
        } else {
            currentTimeMillis = 0;
        }
        if (timed) {
            elapsedRealtime = SystemClock.elapsedRealtime();
        } else {
            elapsedRealtime = 0;
        }
        return new TimedAttempt<>(manager, methodKey, key, currentTimeMillis, elapsedRealtime, null, null);
    }

    @Override // o.TaskCompletionListener
    public final void onTaskComplete(TaskOutcome<T> task) {
        // Reporting conditions are checked again at completion; if any check fails, no record is
        // sent.
        if (!this.instantiable.canReport()) {
            return;
        }
        TelemetryConfig config = TelemetryConfigStore.getInstance().current();
        if (config != null && !config.isInvocationReportingEnabled()) {
            return;
        }
        ClientConnection<?> connection = this.instantiable.findConnection(this.request);
        if (connection == null || !(connection.client() instanceof ServiceClient)) {
            return;
        }
        ServiceClient<?> client = (ServiceClient<?>) connection.client();
        // timed can only be narrowed from here: it starts from whether create captured a start
        // time and is then combined with the config and telemetry settings.
        boolean timed = this.startMillis > 0;
        int minApkVersion = client.minApkVersion();
        int version;
        int batchPeriod;
        int maxCalls;
        if (config != null) {
            timed &= config.isTimingEnabled();
            batchPeriod = config.batchPeriodMillis();
            maxCalls = config.maxBatchSize();
            version = config.version();
            if (client.hasConnectionResponse() && !client.isConnecting()) {
                // The allow, block and call-count checks run again without incrementing the count,
                // so a call that create accepted is dropped here if its count has since reached
                // maxLoggedCalls.
                ConnectionTelemetry telemetry = findResult(connection, client, this.attempt);
                if (telemetry == null) {
                    return;
                }
                timed = telemetry.isTimingEnabled() && this.startMillis > 0;
                // Per-connection telemetry replaces the config's batch size with its own
                // maxLoggedCalls.
                maxCalls = telemetry.maxLoggedCalls();
            }
        } else {
            version = 0;
            maxCalls = 100;
            batchPeriod = 5000;
        }
        int statusCode = 0;
        int errorCode;
        // Outcome codes: success gives status 0 and error 0; cancellation gives 100 and -1; an
        // ApiException gives its status code and the connection result's error code, or -1 without
        // one; any other failure gives 101 and -1.
        if (task.succeeded()) {
            errorCode = 0;
        } else if (task.wasCanceled()) {
            statusCode = 100;
            errorCode = -1;
        } else {
            Exception exception = task.failure();
            if (exception instanceof com.google.android.gms.common.api.ApiException) {
                Status status = ((com.google.android.gms.common.api.ApiException) exception).getStatus();
                statusCode = status.getStatusCode();
                ConnectionOutcome outcome = status.getConnectionResult();
                errorCode = outcome == null ? -1 : outcome.errorCode();
            } else {
                statusCode = 101;
                errorCode = -1;
            }
        }
        long start = 0;
        long end = 0;
        int duration = -1;
        // Duration comes from elapsedRealtime, which keeps counting across wall-clock changes, and
        // is narrowed to int; a call started at 1000 ms and completed at 1250 ms gives 250.
        // Untimed calls keep start and end at 0 and duration at -1.
        if (timed) {
            start = this.startMillis;
            end = System.currentTimeMillis();
            duration = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
        }
        this.instantiable.report(new CallRecord(this.attempt, statusCode, errorCode, start, end, null, null, minApkVersion, duration), version, batchPeriod, maxCalls);
    }

    TimedAttempt(ApiClientManager manager, int attempt, ServiceKey<?> request, long startMillis, long startElapsed, java.lang.String firstTag, java.lang.String secondTag) {
        this.instantiable = manager;
        this.attempt = attempt;
        this.request = request;
        this.startMillis = startMillis;
        this.startElapsed = startElapsed;
    }
}
