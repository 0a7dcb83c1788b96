/*
 * After every change to the card number text, calls the static method isWrapperType with the
 * fragment's cardNoEditText and cardNoLayout, resolving the Method through Reflect.loadClass only
 * when the cache entry is empty.
 */
package o;

import core.InputLayout;

import common.Reflect;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

/**
 * The fields are read from the fragment on every call, so each call uses whatever views the
 * fragment holds at that moment.
 */
final class PayAddCardFragmentCardNumberWatcher implements TextWatcher {
    private PayAddCardFragment fragment;

    PayAddCardFragmentCardNumberWatcher(PayAddCardFragment evaluator) {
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
        try {
            CustomEditText text = fragment.cardNoEditText;
            InputLayout layout = fragment.cardNoLayout;
            try {
                // The argument order must match the looked-up signature: CustomEditText first,
                // then InputLayout.
                Object[] args = {text, layout};
                // This cache key is the same one PayAddCardFragmentCardCodeWatcher uses for a method with the
                // same name and signature. Whichever watcher resolves it first fills the entry the
                // other reuses.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(31 - TextUtils.lastIndexOf("", '0', 0),
                            Color.rgb(0, 0, 0) + 16777227, (char) (15000 - TextUtils.indexOf("", '0'))))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (java.lang.Throwable error) {
                // Exceptions from the reflective call arrive wrapped, so one level of cause is
                // removed before the rethrow.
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
     * Lets afterTextChanged, which declares no checked exceptions, rethrow any Throwable
     * unchanged.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
