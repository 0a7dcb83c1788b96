/*
 * After every change to the card code text, calls the static method isWrapperType with the
 * fragment's cardCodeEditText and cardCodeLayout, taking the Method from Reflect.methodCache and
 * resolving it through Reflect.loadClass when the entry is empty.
 */
package o;

import core.InputLayout;

import common.Reflect;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

/**
 * Same handling as PayAddCardFragmentCardNumberWatcher, applied to the card code field and its layout.
 */
final class PayAddCardFragmentCardCodeWatcher implements TextWatcher {
    private PayAddCardFragment fragment;

    PayAddCardFragmentCardCodeWatcher(PayAddCardFragment evaluator) {
        fragment = evaluator;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The outer try exists to hand any throwable to sneakyThrow, since afterTextChanged cannot
        // declare checked exceptions.
        try {
            CustomEditText text = fragment.cardCodeEditText;
            InputLayout layout = fragment.cardCodeLayout;
            try {
                Object[] args = {text, layout};
                // Shares its cache key with PayAddCardFragmentCardNumberWatcher, so after the first lookup by
                // either watcher this lookup is skipped.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    method = ((Class) Reflect.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32,
                            11 - (KeyEvent.getMaxKeyCode() >> 16), (char) (15001 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
                // Returns right after a successful call; the catch below handles both a failed
                // lookup and an exception thrown by isWrapperType itself.
                return;
            } catch (java.lang.Throwable error) {
                // An InvocationTargetException is replaced by its cause, and an error without a
                // cause is rethrown as is.
                java.lang.Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked and never returns.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
