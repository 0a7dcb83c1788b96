/*
 * Runs a field helper after every edit of the fragment's e-mail text. Only afterTextChanged does
 * anything: it reads the fragment's current edit text and InputLayout, then calls the static
 * method "isWrapperType" with those two views. That method is resolved through Reflect and cached
 * under its own key. The fragment's fields must already be set, and they are, because onCreateView
 * assigns them before adding this watcher.
 */
package o;

import core.InputLayout;

import common.Reflect;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class ForgotPasswordTextWatcher implements TextWatcher {
    private ForgotPasswordFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    ForgotPasswordTextWatcher(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CustomEditText editText = this.fragment.emailEditText;
        InputLayout inputLayout = this.fragment.emailInputLayout;
        // Helper resolved at runtime and cached by key
        try {
            Object[] args = {editText, inputLayout};
            Object method = Reflect.methodCache.get(-1216590528);
            if (method == null) {
                method = ((Class<?>) Reflect.loadClass(32 - View.resolveSize(0, 0),
                        10 - MotionEvent.axisFromString(""),
                        (char) (ExpandableListView.getPackedPositionType(0L) + 15001)))
                        .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                Reflect.methodCache.put(-1216590528, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // The helper's own exception is unwrapped from the invocation wrapper and rethrown
            // unchecked, the same way as in the fragment.
            java.lang.Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
