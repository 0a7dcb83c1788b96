/*
 * Watches password edits. Only while the password layout has an error enabled, it hands the field
 * and layout to SignInFragment.callHidden, then re-applies the visibility-toggle drawable to match
 * the current masking. The drawable choice mirrors PasswordVisibilityToggle: masked text gets
 * password_hide and unmasked text gets password_off, both registered with the fragment's
 * passwordToggle.
 */
package o;

import core.InputLayout;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaldara.revamp.view.CustomEditText;

final class PasswordTextWatcher implements TextWatcher {
    private SignInFragment signInFragment;

    PasswordTextWatcher(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Returns early while no error is enabled, so ordinary typing skips all the callHidden
        // work; onCreateView starts with errors disabled.
        if (!signInFragment.passwordLayout.isErrorEnabled())
            return;

        SignInFragment.callHidden(-1216590528, 32, 11, (char) 15001, "isWrapperType",
                new Class<?>[]{CustomEditText.class, InputLayout.class},
                signInFragment.passwordField, signInFragment.passwordLayout);
        // A non-null transformation method means the text is currently masked.
        if (signInFragment.passwordField.getTransformationMethod() != null)
            SignInFragment.callHidden(-529595034, 32, 11, (char) 15001, "getDrawableState",
                    new Class<?>[]{CustomEditText.class, int.class, CompletionListener.class},
                    signInFragment.passwordField, com.jaldara.ph.R.drawable.password_hide, signInFragment.passwordToggle);
        else
            SignInFragment.callHidden(-529595034, 32, 11, (char) 15001, "getDrawableState",
                    new Class<?>[]{CustomEditText.class, int.class, CompletionListener.class},
                    signInFragment.passwordField, com.jaldara.ph.R.drawable.password_off, signInFragment.passwordToggle);
    }
}
