/*
 * Handles the pre-registration API reply. If the fragment is still attached, it hides the loading
 * indicator and, on success, adds PreRegistrationFragment. A failed or null reply gets no further
 * feedback.
 */
package o;

import common.BaseActivity;

import com.jaldara.revamp.activity.MainActivity;

final class NavigationResultCallback implements ApiCallback {
    private SignInFragment signInFragment;

    NavigationResultCallback(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onResult(ApiResult response) {

        // A detached fragment has no activity to update, so the reply is ignored and loading is
        // not hidden.
        if (signInFragment.getActivity() == null)
            return;

        if (signInFragment.getActivity() != null)
            ((BaseActivity) signInFragment.getActivity()).hideLoading();

        // The reply must be a PreRegistrationResponse; any other ApiResult subtype throws
        // ClassCastException here.
        ApiResult result = (PreRegistrationResponse) response;

        if (result != null) {
            if (result.success) {
                ((MainActivity) signInFragment.getActivity()).addFragment(new PreRegistrationFragment());
            }
        }
    }
}
