/*
 * Dialog button handler that empties the sign-in password field and reopens the keyboard on it, so
 * the user can type the password again after a failed sign-in.
 */
package o;

import app.AppUtils;

final class ClearPasswordCallback implements DialogButtonListener {
    private SignInFragment signInFragment;

    ClearPasswordCallback(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onClick() {
        signInFragment.passwordField.setText("");
        AppUtils.showKeyboard(signInFragment.getActivity(), signInFragment.passwordField);
    }
}
