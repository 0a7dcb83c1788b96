/*
 * After every edit of the first-name field, calls a static helper with that field and its input
 * layout. The other two TextWatcher callbacks do nothing. The helper is resolved by reflection
 * once and stored in Reflect.methodCache, and its failures are unwrapped and rethrown unchecked.
 */
package o;

import core.InputLayout;

import common.Reflect;

import android.graphics.ImageFormat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewConfiguration;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class FirstNameTextWatcher implements TextWatcher
{
    private PersonalInfoFragment fragment;
    
    FirstNameTextWatcher(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        try {
            final CustomEditText editText = this.fragment.firstNameEditText;
            final InputLayout inputLayout = this.fragment.firstNameLayout;
            try {
                final Object[] args = {editText, inputLayout};
                // LastNameTextWatcher and PhoneTextWatcher share key -1216590528 and look up the
                // same isWrapperType(CustomEditText, InputLayout). After the first lookup, all
                // three watchers reuse one cached Method. The Editable itself is not passed; the
                // helper gets the field and layout, and it is invoked with a null receiver because
                // it is static.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    final int first = 32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) Reflect.loadClass(first,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10,
                            (char) (ImageFormat.getBitsPerPixel(0) + 15002)))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (java.lang.Throwable t) {
                // Method.invoke wraps helper exceptions, so throwing the cause keeps the helper's
                // own exception type. A throwable without a cause is rethrown unchanged.
                final java.lang.Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (java.lang.Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    /**
     * The unchecked cast to the type parameter lets a checked throwable escape afterTextChanged
     * unchanged. The method never returns normally.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
