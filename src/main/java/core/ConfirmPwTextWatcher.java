/*
 * Refreshes the confirm-password field after each edit by passing the field and its InputLayout to
 * a static helper resolved through Reflect. The other two TextWatcher callbacks are empty, so the
 * helper runs once per completed change.
 */
package core;

import common.Reflect;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewConfiguration;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class ConfirmPwTextWatcher implements TextWatcher {

    private ChangePasswordFragment fragment;

    ConfirmPwTextWatcher(ChangePasswordFragment fragment) {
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
            Object[] args = {owner.confirmPw, owner.confirmPwLayout};
            // Cache key 132376968 is shared with CurrentPwTextWatcher, so whichever watcher fires
            // first does the lookup and the other reuses the cached Method.
            Object method = Reflect.methodCache.get(132376968);
            if (method == null) {
                method = ((Class) Reflect.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32,
                        10 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (15001 - (ViewConfiguration.getScrollBarSize() >> 8))))
                        .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                Reflect.methodCache.put(132376968, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Unwraps InvocationTargetException so that the helper's own exception propagates
            // unchecked to the text-change caller.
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
