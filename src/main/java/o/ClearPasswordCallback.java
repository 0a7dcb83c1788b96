package o;

/**
 * Runs when the sign-in error alert is confirmed. It clears the password and focuses it for
 * retyping.
 */
final class ClearPasswordCallback implements DialogCallback {
    private SignInFragment signInFragment;

    ClearPasswordCallback(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onConfirm() {
        signInFragment.passwordField.setText("");
        ViewUtils.focusField(signInFragment.getActivity(), signInFragment.passwordField);
    }
}
