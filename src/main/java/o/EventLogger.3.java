package o;

import android.os.Bundle;

/**
 * Receives logged events.
 */
public interface EventLogger {
    /**
     * Callers pass the event's creation time in milliseconds.
     */
    void logEvent(
            java.lang.String eventName, java.lang.String eventOrigin, Bundle eventParams, long creationTimestampMillis);
}
