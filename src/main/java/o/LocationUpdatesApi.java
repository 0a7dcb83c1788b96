/*
 * Declares a deprecated pair of calls that start and stop location updates for a listener over an
 * API connection, each returning a pending Status outcome.
 */
package o;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

@Deprecated
public interface LocationUpdatesApi {
    PendingOutcome<Status> removeLocationUpdates(ApiConnection connection, LocationUpdateListener listener);

    PendingOutcome<Status> requestLocationUpdates(ApiConnection connection, com.google.android.gms.location.LocationRequest request, LocationUpdateListener listener, Looper looper);
}
