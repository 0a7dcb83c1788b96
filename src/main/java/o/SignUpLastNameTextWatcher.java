/*
 * The validator is found by reflection on first use and kept in Reflect.methodCache. The phone
 * watcher uses the same key, method name and signature, so whichever watcher runs first fills the
 * cache for both.
 */
package o;

import common.Reflect;

import core.InputLayout;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

/**
 * Runs the "isWrapperType" validator on lastNameEditText after each edit.
 */
final class SignUpLastNameTextWatcher implements TextWatcher {
    private SignUpFragment outer;

    SignUpLastNameTextWatcher(SignUpFragment outer) {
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
            // The fields are read on each edit, so replaced views are picked up.
            CustomEditText field = this.outer.lastNameEditText;
            InputLayout layout = this.outer.lastNameLayout;
            try {
                Object[] args = {field, layout};
                // Resolve the validator reflectively once and cache it.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    // getMethod finds only public methods; the name and parameter types must match
                    // the target exactly, or NoSuchMethodException is thrown.
                    method = ((Class) Reflect.loadClass(TextUtils.lastIndexOf("", '0', 0) + 33, 11 - TextUtils.getCapsMode("", 0, 0), (char) (15001 - TextUtils.indexOf("", "")))).getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    // Other callers share this key, so it must keep mapping to this one method.
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Rethrowing the cause surfaces the validator's own exception rather than the
                // reflection wrapper.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Lookup failures and other errors with no cause are rethrown as they are.
                throw e;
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
