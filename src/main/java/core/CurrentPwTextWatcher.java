/*
 * Refreshes the current-password field after each edit by passing the field and its InputLayout to
 * a static helper resolved through Reflect. Only afterTextChanged does any work.
 */
package core;

import common.Reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class CurrentPwTextWatcher implements TextWatcher {

    private ChangePasswordFragment fragment;

    CurrentPwTextWatcher(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        final ChangePasswordFragment owner = fragment;
        // Calls a reflectively resolved helper, caching the looked-up method
        try {
            Object[] args = {owner.currentPw, owner.currentPwLayout};
            // This is the same key that ConfirmPwTextWatcher uses, so a Method cached by either
            // watcher serves both. The null receiver used at invoke time means the target is
            // static.
            Object method = Reflect.methodCache.get(132376968);
            if (method == null) {
                method = ((Class) Reflect.loadClass(Color.green(0) + 32, 11 - View.combineMeasuredStates(0, 0),
                        (char) (ImageFormat.getBitsPerPixel(0) + 15002)))
                        .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                Reflect.methodCache.put(132376968, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // The cause of an InvocationTargetException is rethrown, so callers see the helper's
            // exception rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
