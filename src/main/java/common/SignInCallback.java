/*
 * Tracks one API client's sign-in outcome. Once both a result and the signed-in mark are present,
 * it asks the client for its service with the granted scopes. A null result or scope set is logged
 * and turned into a failure with status code 4. Failures go to the connection registered under
 * this callback's key in the manager. Binding failures are posted to the manager's handler rather
 * than handled on the calling thread.
 */
package common;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

final class SignInCallback implements BaseServiceClient.ServiceBindingCallbacks, SignInListener {
    private final ApiKey<?> key;
    final ApiManager apiManager;
    private AccountAccessor result;
    private Set<Scope> scopes;
    private boolean signedIn;
    private final ApiSpec.Client callback;


    @Override
    public final void onSignInSuccess(final AccountAccessor result, final Set<Scope> scopes) {
        if (result == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            this.onSignInFailed(new ConnectionStatus(4));
            return;
        }
        this.result = result;
        this.scopes = scopes;
        this.deliverResult();
    }


    @Override
    public final void onSignInFailed(final ConnectionStatus status) {
        final ApiConnection connection = (ApiConnection) ApiManager.getConnections(this.apiManager).get(this.key);
        // When no connection is registered under the key, the failure is dropped.
        if (connection != null) {
            connection.onConnectionFailed(status);
        }
    }

    /**
     * onSignInSuccess calls this, but nothing happens until markSignedIn has run; if the mark
     * comes later, deliverResult must be called again for the request to go out.
     */
    final void deliverResult() {
        if (this.signedIn) {
            if (this.result != null) {
                this.callback.requestService(this.result, this.scopes);
            }
        }
    }


    @Override
    public final void postFailure(final ConnectionStatus status) {
        // The failure is handled later by ServiceBindingFailureTask on the manager's handler, not
        // on the caller's thread.
        ApiManager.getHandler(this.apiManager).post(new ServiceBindingFailureTask(this, status));
    }

    // the flag is ignored; the callback is always marked as signed in
    static void markSignedIn(SignInCallback signInCallback, boolean flag) {
        signInCallback.signedIn = true;
    }

    static ApiKey getKey(SignInCallback signInCallback) {
        return signInCallback.key;
    }

    static ApiSpec.Client getClient(SignInCallback signInCallback) {
        return signInCallback.callback;
    }


    /**
     * Starts with no result, no scopes and not signed in, so deliverResult does nothing until both
     * arrive.
     */
    public SignInCallback(final ApiManager apiManager, final ApiSpec.Client callback, final ApiKey key) {
        this.apiManager = apiManager;
        this.result = null;
        this.scopes = null;
        this.signedIn = false;
        this.callback = callback;
        this.key = key;
    }
}
