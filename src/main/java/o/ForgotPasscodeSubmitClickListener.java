/*
 * Handles the submit button of ForgotPasscodeDialog. When the passcode field is empty, a static
 * method looked up at runtime receives the field, the input layout, the dialog's hint, null and
 * the context. When it is not empty, the text goes to submitCallback. The dialog is not dismissed
 * here in either case.
 */
package o;

import java.lang.Throwable;

import common.Reflect;

import core.InputLayout;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class ForgotPasscodeSubmitClickListener implements android.view.View.OnClickListener {
    private ForgotPasscodeDialog dialog;


    ForgotPasscodeSubmitClickListener(ForgotPasscodeDialog dialog1) {
        this.dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        // isEmpty only checks length, so a field holding only spaces counts as filled and goes to
        // submitCallback.
        if (TextUtils.isEmpty(dialog.passcodeEditText.getText().toString())) {
            // Shows the empty-field error through a method that is looked up at runtime and cached
            CustomEditText editText = dialog.passcodeEditText;
            InputLayout inputLayout = dialog.inputLayout;
            String hint = dialog.hint;
            Context context = dialog.getContext();
            try {
                // The lookup is cached under a fixed key, so the class load and getMethod run only
                // on the first empty submit. NickNameConfirmClickListener uses the same key and
                // signature, so whichever runs first fills the cache for both.
                Object method = Reflect.methodCache.get(-1157400088);
                if (method == null) {
                    int first = 32 - ExpandableListView.getPackedPositionType(0L);
                    int second = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) Reflect.loadClass(first, second,
                            (char) (15002 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                            .getMethod("ArrayList", CustomEditText.class, InputLayout.class, String.class,
                                    String.class, Context.class);
                    Reflect.methodCache.put(-1157400088, method);
                }
                ((Method) method).invoke(null, editText, inputLayout, hint, null, context);
            } catch (Throwable e) {
                // Reflective calls wrap the target's exception in InvocationTargetException;
                // unwrapping rethrows the method's own exception instead.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        } else {
            // With no callback set, submitting a filled field does nothing.
            if (dialog.submitCallback != null) {
                dialog.submitCallback.onConfirm(dialog.passcodeEditText.getText().toString());
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves without being
        // declared.
        throw (T) thrown;
    }
}
