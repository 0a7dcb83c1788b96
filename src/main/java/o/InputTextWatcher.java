/*
 * Runs a check each time the name field of a NickNameDialog changes, after the edit has been
 * applied. afterTextChanged reads the dialog's edit text and input layout, resolves a static
 * method named isWrapperType once, caches it in Reflect.methodCache and invokes it with those two
 * views. Any failure leaves the text-change callback as the unwrapped cause, rethrown unchecked.
 */
package o;

import core.InputLayout;

import common.Reflect;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewConfiguration;

import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.DisableEmojiEditText;

import java.lang.reflect.Method;

final class InputTextWatcher implements TextWatcher {
    /**
     * Supplies nameEdit and inputLayout on every change; the dialog assigns both before it
     * attaches this watcher.
     */
    private NickNameDialog spec;

    InputTextWatcher(NickNameDialog dialog) {
        this.spec = dialog;
    }

    /**
     * Both earlier callbacks are empty, so the check runs only once the Editable holds the new
     * text.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            DisableEmojiEditText nameEdit = this.spec.nameEdit;
            InputLayout inputLayout = this.spec.inputLayout;
            // The input check is resolved reflectively from a protected class and cached.
            try {
                // The order must match the CustomEditText, InputLayout signature being looked
                // up.
                Object[] args = {nameEdit, inputLayout};
                // A null here means the method has not been resolved and stored yet.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // loadClass receives three values computed from platform calls. getMethod then
                    // needs a public method with exactly the CustomEditText and InputLayout
                    // parameters, or its NoSuchMethodException lands in the catch below.
                    method = ((Class) Reflect.loadClass(33
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            ImageFormat.getBitsPerPixel(0) + 12,
                            (char) (15001 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    // Stored under the same key, so later edits skip class loading and lookup.
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (java.lang.Throwable e) {
                // Any throwable that has a cause is replaced by that cause, which strips the
                // InvocationTargetException wrapper from failures inside the invoked method; a
                // throwable without a cause is rethrown as is.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (java.lang.Throwable thrown) {
            // The call always throws, so the outer throw never runs, and checked exceptions escape
            // a callback that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable thrown)
            throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
