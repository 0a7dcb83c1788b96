/*
 * Dialog button handler that shows loading and sends a pre-registration request for the trimmed
 * email; NavigationResultCallback handles the reply and hides the loading.
 */
package o;

final class RetryCallback implements DialogButtonListener {

    private SignInFragment signInFragment;

    RetryCallback(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onClick() {
        signInFragment.showLoading();
        ApiManager.getInstance(signInFragment.getActivity()).preRegister(signInFragment.emailField.getText().toString().trim(), new NavigationResultCallback(signInFragment));
    }
}
