/*
 * Interface for logging a named event with a parameter bundle and an explicit timestamp in
 * milliseconds.
 */
package o;

import android.os.Bundle;

public interface TimestampedEventLogger {
    void logEvent(String name, String event, Bundle params, long timestampInMillis);
}
