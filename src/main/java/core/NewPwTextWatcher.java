/*
 * Re-evaluates the new password after each edit. It updates the five rule icons from
 * SignUpErrorUtil.validatePassword, shows an empty-field message through a reflectively resolved
 * static helper when the field is cleared, and re-checks the confirm field against the new text.
 * The fragment's views are read directly, so onCreateView must have bound them before the first
 * edit arrives.
 */
package core;

import common.BaseActivity;

import common.Reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jaldara.ph.R;
import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.AbstractCollection;

final class NewPwTextWatcher implements TextWatcher {

    private ChangePasswordFragment fragment;

    NewPwTextWatcher(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Each rule icon shows small_close_x when its status is in the returned collection and
        // small_check otherwise. For example, a collection holding only LENGTH_ERROR gives icon 1
        // a cross and icons 2 to 5 checks.
        String pw = s.toString();
        AbstractCollection errors = SignUpErrorUtil
                .validatePassword(pw, fragment.newPw, fragment.newPwLayout);
        if (errors.contains(SignUpErrorUtil.PasswordStatus.LENGTH_ERROR)) {
            fragment.verifyIcon1.setImageResource(R.drawable.small_close_x);
        } else {
            fragment.verifyIcon1.setImageResource(R.drawable.small_check);
        }
        if (errors.contains(SignUpErrorUtil.PasswordStatus.NUMBERICAL_ERROR)) {
            fragment.verifyIcon2.setImageResource(R.drawable.small_close_x);
        } else {
            fragment.verifyIcon2.setImageResource(R.drawable.small_check);
        }
        if (errors.contains(SignUpErrorUtil.PasswordStatus.UPPERCASE_ERROR)) {
            fragment.verifyIcon3.setImageResource(R.drawable.small_close_x);
        } else {
            fragment.verifyIcon3.setImageResource(R.drawable.small_check);
        }
        if (errors.contains(SignUpErrorUtil.PasswordStatus.LOWERCASE_ERROR)) {
            fragment.verifyIcon4.setImageResource(R.drawable.small_close_x);
        } else {
            fragment.verifyIcon4.setImageResource(R.drawable.small_check);
        }
        if (errors.contains(SignUpErrorUtil.PasswordStatus.SPECIAL_CHARACTER_ERROR)) {
            fragment.verifyIcon5.setImageResource(R.drawable.small_close_x);
        } else {
            fragment.verifyIcon5.setImageResource(R.drawable.small_check);
        }

        // This uses the signup_pw message rather than the update_pw_new_pw message shown on
        // submit, but the same cache key 1025490551, so the Method resolved by either path serves
        // both.
        if (TextUtils.isEmpty(fragment.newPw.getText().toString())) {
            final ChangePasswordFragment owner = fragment;
            final CustomEditText field = owner.newPw;
            final InputLayout layout = owner.newPwLayout;
            final String message = owner.getActivity().getString(R.string.signup_pw);
            BaseActivity activity = (BaseActivity) owner.getActivity();
            // Calls a reflectively resolved helper, caching the looked-up method
            try {
                Object[] args = {field, layout, message, null, activity};
                Object method = Reflect.methodCache.get(1025490551);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - Color.blue(0),
                            11 - (android.os.Process.myTid() >> 22), (char) (Drawable.resolveOpacity(0, 0) + 15001)))
                            .getMethod("cancel", CustomEditText.class, InputLayout.class, String.class,
                            String.class, Context.class);
                    Reflect.methodCache.put(1025490551, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // The helper's own exception is rethrown in place of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        // The confirmation is revalidated only when the confirm field already holds text, so
        // typing the new password first does not flag the still-empty confirm field. The boolean
        // result is ignored here.
        if (!TextUtils.isEmpty(fragment.confirmPw.getText().toString())) {
            final ChangePasswordFragment owner = fragment;
            final String pw1 = owner.confirmPw.getText().toString();
            final CustomEditText firstPassword = owner.confirmPw;
            final InputLayout layout = owner.confirmPwLayout;
            final String newPassword = owner.newPw.getText().toString();
            SignUpErrorUtil.validateConfirmPassword(pw1, firstPassword, layout, newPassword, owner.getContext());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so any cause, including a checked one, is thrown
        // without being declared.
        throw (T) thrown;
    }
}
