/*
 * Records a connection outcome and a message for each service key, counting down the results still
 * expected. When the count reaches zero, it completes the shared result source once: with an
 * exception carrying every outcome if any outcome failed, otherwise with the collected messages.
 */
package app;

import java.util.Map;
import java.util.Set;

public final class AvailabilityTracker {
    private boolean hasFailure;
    private ResultMap<ServiceKey<?>, java.lang.String> messages;
    private ResultMap<ServiceKey<?>, ConnectionOutcome> results;
    private ResultSource<Map<ServiceKey<?>, java.lang.String>> resultSource;
    /**
     * Completion is checked only when this lands exactly on zero after a decrement.
     */
    private int remaining = 0;

    public final Set<ServiceKey<?>> getKeys() {
        return this.results.keySet();
    }

    public final void onResult(ServiceKey<?> key, ConnectionOutcome outcome, java.lang.String message) {
        this.results.put(key, outcome);
        this.messages.put(key, message);
        this.remaining--;
        if (!outcome.isSuccess()) {
            // The flag only ever turns on, so one failure decides the final result.
            this.hasFailure = true;
        }
        // once every key has reported, fail if any outcome was unsuccessful, else hand over the messages
        if (this.remaining == 0) {
            if (this.hasFailure) {
                ResultMap resultMap = this.results;
                // The exception wraps the whole outcome map, successful keys included.
                com.google.android.gms.common.api.AvailabilityException availabilityException = new com.google.android.gms.common.api.AvailabilityException(resultMap);
                this.resultSource.setException(availabilityException);
                return;
            }
            this.resultSource.setResult(this.messages);
        }
    }
}
