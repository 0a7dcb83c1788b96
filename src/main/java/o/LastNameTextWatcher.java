/*
 * Runs a reflectively resolved static helper on the last-name field and its layout each time that
 * field's text has changed; beforeTextChanged and onTextChanged are empty. It reads the same
 * Reflect.methodCache entry as the first-name and phone watchers, so the lookup code below runs
 * only while no watcher has filled that entry.
 */
package o;

import core.InputLayout;

import common.Reflect;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class LastNameTextWatcher implements TextWatcher
{
    private PersonalInfoFragment fragment;
    
    LastNameTextWatcher(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        try {
            final CustomEditText editText = this.fragment.lastNameEditText;
            final InputLayout inputLayout = this.fragment.lastNameLayout;
            try {
                final Object[] args = {editText, inputLayout};
                // The key and method name match the first-name and phone watchers. Only the
                // loadClass arguments are computed differently, and later calls use whatever
                // Method is cached.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    final int first = 33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    final int second = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) Reflect.loadClass(first, second,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15000)))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
                // Returning inside the try means the helper ran without throwing. args holds the
                // field and then the layout, matching the parameter order given to getMethod.
                return;
            } catch (java.lang.Throwable t) {
                // Surfaces the helper's own exception from the InvocationTargetException wrapper;
                // a cause-less throwable goes out unchanged.
                final java.lang.Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (java.lang.Throwable undeclared) {
            // sneakyThrow never returns, and the throw in front of it only tells the compiler that
            // this path ends.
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
