/*
 * On each edit, SignUpErrorUtil.validatePassword returns a collection of PasswordStatus values.
 * Each of five icons shows small_close_x when its status is present and small_check otherwise.
 * When the password field is blank, a static cancel method is also called, found by reflection and
 * cached. It receives the field, its layout, the signup_pw string, a null string and the activity.
 */
package o;

import common.Reflect;

import core.InputLayout;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.AbstractCollection;

/**
 * Updates the five password-rule icons and, when passwordEditText is empty, runs the "cancel"
 * validator on it, after every edit of the watched text.
 */
final class SignUpPasswordTextWatcher implements TextWatcher {
    private SignUpFragment outer;

    SignUpPasswordTextWatcher(SignUpFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // The edited text, the password field and its layout go to validatePassword. The
            // result is only queried with contains, so element order and duplicates have no
            // effect.
            AbstractCollection errors = SignUpErrorUtil.validatePassword(editable.toString(), this.outer.passwordEditText, this.outer.passwordLayout);
            // Icons map as LENGTH_ERROR to verifyIcon1, NUMBERICAL_ERROR to 2, UPPERCASE_ERROR to
            // 3, LOWERCASE_ERROR to 4 and SPECIAL_CHARACTER_ERROR to 5. Every icon is reset on
            // every edit, so an icon turns back to a check as soon as its status leaves the
            // collection.
            if (errors.contains(com.jaldara.revamp.util.SignUpErrorUtil.PasswordStatus.LENGTH_ERROR)) {
                this.outer.verifyIcon1.setImageResource(com.jaldara.ph.R.drawable.small_close_x);
            } else {
                this.outer.verifyIcon1.setImageResource(com.jaldara.ph.R.drawable.small_check);
            }
            if (errors.contains(com.jaldara.revamp.util.SignUpErrorUtil.PasswordStatus.NUMBERICAL_ERROR)) {
                this.outer.verifyIcon2.setImageResource(com.jaldara.ph.R.drawable.small_close_x);
            } else {
                this.outer.verifyIcon2.setImageResource(com.jaldara.ph.R.drawable.small_check);
            }
            if (errors.contains(com.jaldara.revamp.util.SignUpErrorUtil.PasswordStatus.UPPERCASE_ERROR)) {
                this.outer.verifyIcon3.setImageResource(com.jaldara.ph.R.drawable.small_close_x);
            } else {
                this.outer.verifyIcon3.setImageResource(com.jaldara.ph.R.drawable.small_check);
            }
            if (errors.contains(com.jaldara.revamp.util.SignUpErrorUtil.PasswordStatus.LOWERCASE_ERROR)) {
                this.outer.verifyIcon4.setImageResource(com.jaldara.ph.R.drawable.small_close_x);
            } else {
                this.outer.verifyIcon4.setImageResource(com.jaldara.ph.R.drawable.small_check);
            }
            if (errors.contains(com.jaldara.revamp.util.SignUpErrorUtil.PasswordStatus.SPECIAL_CHARACTER_ERROR)) {
                this.outer.verifyIcon5.setImageResource(com.jaldara.ph.R.drawable.small_close_x);
            } else {
                this.outer.verifyIcon5.setImageResource(com.jaldara.ph.R.drawable.small_check);
            }
            // The emptiness check reads passwordEditText, not the edited text, so the validator runs
            // only while that field is blank.
            if (TextUtils.isEmpty(this.outer.passwordEditText.getText().toString())) {
                CustomEditText field = this.outer.passwordEditText;
                InputLayout layout = this.outer.passwordLayout;
                // getActivity() is dereferenced here without a null check, so this branch needs
                // the fragment to be attached.
                java.lang.String hint = this.outer.getActivity().getString(com.jaldara.ph.R.string.signup_pw);
                FragmentActivity activity = this.outer.getActivity();
                try {
                    // Null fills the second String parameter. The order mirrors the getMethod
                    // signature (CustomEditText, InputLayout, String, String, Context).
                    Object[] args = {field, layout, hint, null, activity};
                    // Resolve the validator reflectively once and cache it.
                    Object method = Reflect.methodCache.get(1025490551);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(TextUtils.indexOf("", '0') + 33, View.resolveSize(0, 0) + 11, (char) (15001 - TextUtils.getOffsetAfter("", 0)))).getMethod("cancel", CustomEditText.class, InputLayout.class, java.lang.String.class, java.lang.String.class, Context.class);
                        Reflect.methodCache.put(1025490551, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    // Unwraps the exception wrapped by Method.invoke so the callee's own error
                    // propagates; a lookup failure with no cause is rethrown unchanged.
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
