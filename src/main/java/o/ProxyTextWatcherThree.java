/*
 * Runs the same reflective isWrapperType call as the other watchers after each edit, but for the
 * owner's first name edit text and input layout. The method is shared through Reflect.methodCache
 * under the common key. Only afterTextChanged does work. Failures are unwrapped to their cause, if
 * any, and rethrown unchecked.
 */
package o;

import common.Reflect;

import core.InputLayout;

import android.graphics.PointF;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewConfiguration;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class ProxyTextWatcherThree implements TextWatcher {
    private SignUpFragment owner;

    ProxyTextWatcherThree(SignUpFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            try {
                Object[] objectArray = new Object[]{this.owner.firstNameEditText, this.owner.firstNameLayout};
                // The cache key matches the other watchers, so a lookup made by any of them is
                // reused here.
                Object object = Reflect.methodCache.get(-1216590528);
                // Resolves the target method reflectively once and caches it.
                if (object == null) {
                    // PointF.length(0, 0) is 0, so the sign term below adds 0 and the first
                    // argument is 32.
                    float length = PointF.length(0.0f, 0.0f);
                    object = ((Class) Reflect.loadClass(32 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                            (char) (15001 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, object);
                }
                ((Method)object).invoke(null, objectArray);
                return;
            }
            catch (java.lang.Throwable throwable) {
                // The wrapper's cause, when present, is the exception the invoked method itself
                // threw.
                java.lang.Throwable throwable2 = throwable.getCause();
                if (throwable2 == null) throw throwable;
                throw throwable2;
            }
        }
        catch (java.lang.Throwable error) {
            // Lets checked exceptions escape a callback that declares none.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The erased cast to T makes the compiler treat the rethrow as unchecked without changing
        // the thrown object.
        throw (T) thrown;
    }
}
