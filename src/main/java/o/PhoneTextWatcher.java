/*
 * After each edit of the phone field, calls the same cached static helper as the name watchers on
 * the phone field and layout, then resets the area-code label's top padding. The helper call comes
 * first, and a failure there skips the padding step.
 */
package o;

import core.InputLayout;

import common.Reflect;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class PhoneTextWatcher implements TextWatcher
{
    private PersonalInfoFragment fragment;
    
    PhoneTextWatcher(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        try {
            final CustomEditText editText = this.fragment.phoneEditText;
            final InputLayout inputLayout = this.fragment.phoneLayout;
            try {
                final Object[] args = {editText, inputLayout};
                // Shares key -1216590528 with the first-name and last-name watchers, so one lookup
                // serves all three.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - (android.os.Process.myTid() >> 22),
                            10 - TextUtils.indexOf("", '0', 0), (char) (15001 - KeyEvent.getDeadChar(0, 0))))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable t) {
                // Unwraps the InvocationTargetException as in the other watchers. Throwing here
                // bypasses the padding line.
                final java.lang.Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Unlike the name watchers, this try has no return, so control reaches this line after
            // a successful call. The 25-pixel top padding is the value SignUpFragment gives its
            // own area-code label when it builds its view.
            this.fragment.areaCodeTextView.setPadding(0, 25, 0, 0);
        } catch (java.lang.Throwable undeclared) {
            // Rethrows unchecked, so afterTextChanged needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
