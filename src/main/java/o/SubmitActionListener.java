/*
 * Handles the keyboard Done action on the dialog's passcode field. An empty field goes to a static
 * method resolved by reflection and cached in Reflect.methodCache, together with the field, input
 * layout, hint and context. Non-empty text goes to submitCallback.
 */
package o;

import java.lang.Throwable;

import common.Reflect;

import core.InputLayout;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class SubmitActionListener implements TextView.OnEditorActionListener {
    private ForgotPasscodeDialog dialog;


    SubmitActionListener(ForgotPasscodeDialog dialog1) {
        this.dialog = dialog1;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is consumed; any other action id returns false so the default handling still
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Only zero-length text counts as empty; "  " is passed to submitCallback unchanged.
            if (TextUtils.isEmpty(dialog.passcodeEditText.getText().toString())) {
                // Shows the empty-field error through a method that is looked up at runtime and cached
                CustomEditText editText = dialog.passcodeEditText;
                InputLayout inputLayout = dialog.inputLayout;
                String hint = dialog.hint;
                Context context = dialog.getContext();
                try {
                    // This key differs from the drawable method's key, so the two Methods are
                    // cached separately.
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
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } else {
                // Without a callback, Done with text is still consumed but nothing else happens.
                if (dialog.submitCallback != null) {
                    dialog.submitCallback.onConfirm(dialog.passcodeEditText.getText().toString());
                }
            }

            return true;
        }

        return false;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the given Throwable unchecked, so callers need no throws clause.
        throw (T) thrown;
    }
}
