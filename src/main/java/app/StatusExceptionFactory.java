/*
 * Declares one conversion from a Play services Status into an Exception.
 */
package app;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionFactory {
    Exception toException(Status status);
}
