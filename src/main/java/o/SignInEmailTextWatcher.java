/*
 * Rechecks the sign-in email input after every edit; only afterTextChanged acts, and the other two
 * callbacks are empty.
 */
package o;

import core.InputLayout;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaldara.revamp.view.CustomEditText;

/**
 * Unlike PasswordTextWatcher, this runs on every email edit without checking whether an error is
 * currently enabled.
 */
final class SignInEmailTextWatcher implements TextWatcher {
    private SignInFragment signInFragment;

    SignInEmailTextWatcher(SignInFragment context) {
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
        // Uses the same cache key, method name and parameter types as the validator call in the
        // sign-up watchers, applied here to emailField and emailLayout as read at edit time.
        SignInFragment.callHidden(-1216590528, 32, 11, (char) 15001, "isWrapperType",
                new Class<?>[]{CustomEditText.class, InputLayout.class},
                signInFragment.emailField, signInFragment.emailLayout);
    }
}
