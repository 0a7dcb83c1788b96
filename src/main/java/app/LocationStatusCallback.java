/*
 * Turns a status reply from the location service into the outcome of a ResultSource. A status code
 * of 0 completes it with true. Any other code fails it with the exception StatusExceptions builds,
 * and a missing status fails it with an ApiException carrying status code 8.
 */
package app;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class LocationStatusCallback extends StatusCallback {
    final ResultSource resultSource;

    LocationStatusCallback(LocationServiceClient client, ResultSource resultSource) {
        this.resultSource = resultSource;
    }

    /**
     * Cancellation leaves resultSource untouched.
     */
    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onResult(StatusResult statusResult) throws RemoteException {
        Status status = statusResult.getStatus();
        if (status == null) {
            this.resultSource.setError(new ApiException(new Status(8, "Got null status from location service")));
        } else if (status.getStatusCode() == 0) {
            this.resultSource.setResult(true);
        } else {
            this.resultSource.setError(StatusExceptions.fromStatus(status));
        }
    }
}
