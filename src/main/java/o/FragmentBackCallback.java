/*
 * Action listener handed to the forgot-password success toolbar. On action it hides the keyboard
 * and presses back twice on the fragment's activity, checking the activity before each press
 * because the first may detach the fragment.
 */
package o;

import app.AppUtils;

final class FragmentBackCallback implements DialogActionListener {
    private ForgotPasswordSuccessFragment fragment;

    FragmentBackCallback(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
        this.fragment = forgotPasswordSuccessFragment;
    }

    @Override
    public final void onAction() {
        AppUtils.hideKeyboard(fragment.getActivity());
        for (int i = 0; i < 2; i++) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().onBackPressed();
            }
        }
    }
}
