/*
 * Flips the password field between masked and plain text each time the toggle completes. It then
 * registers the matching drawable, together with the fragment's passwordToggle, through
 * SignInFragment.callHidden, using the same key as PasswordTextWatcher and onCreateView.
 */
package o;

import android.text.method.PasswordTransformationMethod;

import com.jaldara.revamp.view.CustomEditText;

final class PasswordVisibilityToggle implements CompletionListener {
    private SignInFragment signInFragment;

    PasswordVisibilityToggle(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onComplete() {
        // A null transformation means the text is currently visible, so this branch masks it and
        // sets password_hide; the else branch unmasks it and sets password_off.
        if (signInFragment.passwordField.getTransformationMethod() == null) {
            signInFragment.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            SignInFragment.callHidden(-529595034, 32, 11, (char) 15001, "getDrawableState",
                    new Class<?>[]{CustomEditText.class, int.class, CompletionListener.class},
                    signInFragment.passwordField, com.jaldara.ph.R.drawable.password_hide, signInFragment.passwordToggle);
        } else {
            signInFragment.passwordField.setTransformationMethod(null);
            SignInFragment.callHidden(-529595034, 32, 11, (char) 15001, "getDrawableState",
                    new Class<?>[]{CustomEditText.class, int.class, CompletionListener.class},
                    signInFragment.passwordField, com.jaldara.ph.R.drawable.password_off, signInFragment.passwordToggle);
        }
    }
}
