/*
 * After each edit of the watched text, passes phoneEditText and phoneLayout to a static
 * isWrapperType method, which is resolved by reflection and cached in Reflect.methodCache. It then
 * sets areaCodeText's top padding. Errors are unwrapped to their cause and rethrown unchecked.
 */
package o;

import common.Reflect;

import core.InputLayout;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

/**
 * Runs the "isWrapperType" validator on phoneEditText after each edit, then sets the container's top
 * padding.
 */
final class SignUpPhoneTextWatcher implements TextWatcher {
    private SignUpFragment outer;

    SignUpPhoneTextWatcher(SignUpFragment outer) {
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
            // Field and layout are read from the fragment on every edit rather than kept in this
            // watcher.
            CustomEditText field = this.outer.phoneEditText;
            InputLayout layout = this.outer.phoneLayout;
            try {
                // Order must match the getMethod parameters (CustomEditText, InputLayout); invoke
                // uses a null target, so the method must be static.
                Object[] args = {field, layout};
                // Resolve the validator reflectively once and cache it.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) Reflect.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 32, (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1) + 11, (char) (15001 - TextUtils.getOffsetAfter("", 0)))).getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps the callee's exception, so its cause is rethrown to expose
                // the original error.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This is reached only when the validator returns normally. setPadding takes raw
            // pixels, so the top gets 25 px and the other sides 0.
            this.outer.areaCodeText.setPadding(0, 25, 0, 0);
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
