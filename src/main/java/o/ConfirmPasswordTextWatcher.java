/*
 * Runs after each edit of the watched text and passes the fragment's confirmPasswordEditText and
 * confirmPasswordLayout to a static getDrawableState method, which is found by reflection and
 * cached in Reflect.methodCache. Errors from the lookup or the call are unwrapped to their cause
 * and rethrown unchecked.
 */
package o;

import common.Reflect;

import core.InputLayout;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ExpandableListView;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class ConfirmPasswordTextWatcher implements TextWatcher {
    private SignUpFragment outer;

    ConfirmPasswordTextWatcher(SignUpFragment outer) {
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
            CustomEditText field = this.outer.confirmPasswordEditText;
            InputLayout layout = this.outer.confirmPasswordLayout;
            try {
                // Order must match the getMethod parameters (CustomEditText, InputLayout); invoke
                // gets null as its target, so the resolved method must be static.
                Object[] args = {field, layout};
                // Resolve the validator reflectively once and cache it.
                Object method = Reflect.methodCache.get(132376968);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(ExpandableListView.getPackedPositionType(0L) + 32, TextUtils.indexOf("", '0') + 12, (char) (TextUtils.indexOf("", "", 0) + 15001))).getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(132376968, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps the callee's exception, so rethrowing the cause surfaces the
                // original error; a lookup failure with no cause is rethrown as is.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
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
