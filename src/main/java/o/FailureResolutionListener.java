/*
 * Listens for client failures and hands each one to an AutoManageHelper: onFailure logs the
 * result's string form under the AutoManageHelper tag, then calls the helper's
 * beginFailureResolution with the result and the client id fixed at construction.
 */
package o;

import android.util.Log;

final class FailureResolutionListener implements ApiClient.FailureListener {
    public final int clientId;
    public final ApiClient apiClient;
    final AutoManageHelper helper;
    public final ApiClient.FailureListener delegate;

    @Override
    public final void onFailure(FailureResult result) {
        String valueOf = String.valueOf(result);
        String.valueOf(valueOf).length();
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(valueOf)));
        helper.beginFailureResolution(result, clientId);
    }

    public FailureResolutionListener(AutoManageHelper helper, int i, ApiClient apiClient,
            ApiClient.FailureListener delegate) {
        this.helper = helper;
        this.clientId = i;
        this.apiClient = apiClient;
        this.delegate = delegate;
    }

}
