/*
 * Handles the password-reset API result. While the fragment is still attached it hides the loading
 * indicator, and on a successful response it adds the success screen.
 */
package o;

import common.BaseActivity;

import com.jaldara.revamp.activity.MainActivity;

final class ResetResultListener implements ApiCallback {
    private ForgotPasswordFragment fragment;

    ResetResultListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ApiResult apiResponse) {
        if (this.fragment.getActivity() != null) {
            if (this.fragment.getActivity() != null) {
                ((BaseActivity) this.fragment.getActivity()).hideLoading();
            }
            ResetPasswordResponse response = (ResetPasswordResponse) apiResponse;
            // A null or unsuccessful response leaves the user on the form with loading hidden.
            if (response != null && response.success) {
                ((MainActivity) this.fragment.getActivity()).addFragment(new ForgotPasswordSuccessFragment());
            }
        }
    }
}
