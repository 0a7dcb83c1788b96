/*
 * Toggles whether the dialog's passcode field masks its text each time this CompletionListener
 * fires, and swaps the field's drawable to match. The drawable is set through a static method
 * resolved by reflection and cached under the same key the dialog uses. The listener holds only
 * the dialog and reads dialog.completionListener at call time, so the listener currently stored
 * there is what gets passed on.
 */
package o;

import java.lang.Throwable;

import common.Reflect;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class PasswordToggleListener implements CompletionListener {
    private ForgotPasscodeDialog dialog;


    PasswordToggleListener(ForgotPasscodeDialog dialog1) {
        this.dialog = dialog1;
    }

    @Override
    public void onComplete() {
        // A null transformation means the text is shown plainly; it becomes masked and gets
        // password_hide.
        if (dialog.passcodeEditText.getTransformationMethod() == null) {
            dialog.passcodeEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            CustomEditText editText = dialog.passcodeEditText;
            // Hands the dialog's stored listener back to the drawable method on each toggle,
            // matching the dialog's first call.
            CompletionListener listener = dialog.completionListener;
            try {
                Object method = Reflect.methodCache.get(-529595034);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(31 - TextUtils.lastIndexOf("", '0', 0),
                            11 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (15001 - Color.red(0))))
                            .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                    Reflect.methodCache.put(-529595034, method);
                }
                ((Method) method).invoke(null, editText, R.drawable.password_hide, listener);
            } catch (Throwable e) {
                // Unwraps the invocation wrapper so the target's own exception propagates; lookup
                // errors without a cause pass through as they are.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        } else {
            // Any non-null transformation, not only the password one, is cleared here, making the
            // text plain and the drawable password_off.
            dialog.passcodeEditText.setTransformationMethod(null);
            CustomEditText editText = dialog.passcodeEditText;
            CompletionListener listener = dialog.completionListener;
            try {
                Object method = Reflect.methodCache.get(-529595034);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(View.combineMeasuredStates(0, 0) + 32,
                            TextUtils.lastIndexOf("", '0') + 12, (char) (15001 - Color.red(0))))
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
        // Unchecked generic cast lets any Throwable escape without a throws clause.
        throw (T) thrown;
    }
}
