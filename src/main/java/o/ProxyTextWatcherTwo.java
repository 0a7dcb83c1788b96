/*
 * After each edit of the card code field, hands the owner's card code edit text and its input
 * layout to the same reflectively resolved static isWrapperType method. The method is cached in
 * Reflect.methodCache under the key the other watchers use. The other two callbacks are empty.
 * Errors are unwrapped to their cause and rethrown unchecked.
 */
package o;

import common.Reflect;

import core.InputLayout;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class ProxyTextWatcherTwo implements TextWatcher {
    private SignUpFragment owner;

    ProxyTextWatcherTwo(SignUpFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            try {
                Object[] objectArray = new Object[]{this.owner.cardCodeEditText, this.owner.cardCodeLayout};
                Object object = Reflect.methodCache.get(-1216590528);
                // Resolves the target method reflectively once and caches it.
                if (object == null) {
                    // Each term here is fixed. resolveSizeAndState(0, 0, 0) is 0, giving 32.
                    // lastIndexOf on an empty text is -1, giving 11. indexOf on an empty text is
                    // -1, giving char 15001.
                    object = ((Class) Reflect.loadClass(32 - View.resolveSizeAndState(0, 0, 0),
                            TextUtils.lastIndexOf("", '0') + 12,
                            (char) (15000 - TextUtils.indexOf("", '0', 0, 0))))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, object);
                }
                ((Method)object).invoke(null, objectArray);
                return;
            }
            catch (java.lang.Throwable throwable) {
                // Unwrapping shows the invoked method's own exception rather than the reflection
                // wrapper.
                java.lang.Throwable throwable2 = throwable.getCause();
                if (throwable2 == null) throw throwable;
                throw throwable2;
            }
        }
        catch (java.lang.Throwable error) {
            // Checked throwables pass through here without being declared.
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
        throw (T) thrown;
    }
}
