/*
 * Watches the passcode field of ForgotPasscodeDialog and, after each edit, calls static methods
 * looked up at runtime and cached in Reflect.methodCache. While the input layout shows an error,
 * one method receives the field and the layout. Then another receives the field, a drawable id and
 * the dialog's completionListener: password_hide while the field has a transformation method,
 * password_off when it has none. Any failure rethrows the called method's own exception unchecked.
 */
package o;

import java.lang.Throwable;

import common.Reflect;

import core.InputLayout;

import android.media.AudioTrack;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class ForgotPasscodeTextWatcher implements TextWatcher {
    private ForgotPasscodeDialog dialog;

    ForgotPasscodeTextWatcher(ForgotPasscodeDialog dialog1) {
        this.dialog = dialog1;
    }

    /**
     * Only afterTextChanged acts; this hook and onTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every keystroke, but the call is made only while an error is shown on the
        // layout.
        if (dialog.inputLayout.isErrorEnabled()) {
            CustomEditText editText = dialog.passcodeEditText;
            InputLayout inputLayout = dialog.inputLayout;
            try {
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 15002)))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, editText, inputLayout);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        // A non-null transformation method, such as a password mask, means the text is currently
        // transformed rather than shown as typed.
        if (dialog.passcodeEditText.getTransformationMethod() != null) {
            CustomEditText editText = dialog.passcodeEditText;
            CompletionListener listener = dialog.completionListener;
            try {
                // This branch and the else branch share one cache key and one method signature, so
                // the branch that runs first stores the method the other reuses. They differ only
                // in the drawable id they pass.
                Object method = Reflect.methodCache.get(-529595034);
                if (method == null) {
                    int first = (Process.getThreadPriority(0) + 20 >> 6) + 32;
                    int second = AndroidCharacter.getMirror('0') - 37;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) Reflect.loadClass(first, second,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15000)))
                            .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                    Reflect.methodCache.put(-529595034, method);
                }
                ((Method) method).invoke(null, editText, R.drawable.password_hide, listener);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException so the target method's own exception is
                // the one rethrown.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        } else {
            CustomEditText editText = dialog.passcodeEditText;
            CompletionListener listener = dialog.completionListener;
            try {
                Object method = Reflect.methodCache.get(-529595034);
                if (method == null) {
                    int first = TextUtils.lastIndexOf("", '0') + 33;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) Reflect.loadClass(first,
                            11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15001)))
                            .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                    Reflect.methodCache.put(-529595034, method);
                }
                ((Method) method).invoke(null, editText, R.drawable.password_off, listener);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable escapes without a throws
        // clause.
        throw (T) thrown;
    }
}
