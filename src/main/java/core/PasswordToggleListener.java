/*
 * Flips a password field between masked and plain text each time onComplete runs, and swaps the
 * trailing drawable to match: password_off while the text is visible and password_hide while it is
 * masked. A non-null transformation method is taken to mean the field is currently masked.
 */
package core;

import o.CompletionListener;

import android.text.method.PasswordTransformationMethod;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

final class PasswordToggleListener implements CompletionListener {
    private CustomEditText editText;

    private ChangePasswordFragment fragment;

    PasswordToggleListener(ChangePasswordFragment fragment, CustomEditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onComplete() {
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.password_off, 0);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.password_hide, 0);
        }
    }
}
