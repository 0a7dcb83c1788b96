/*
 * Handles the confirm button of NickNameDialog. When the name field is empty, a static method
 * looked up at runtime receives the field, the input layout, the hint, null and the context.
 * Otherwise the entered name goes to rightCallback when one is set. The dialog stays open either
 * way.
 */
package o;

import common.Reflect;

import core.InputLayout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.DisableEmojiEditText;

import java.lang.reflect.Method;

final class NickNameConfirmClickListener implements View.OnClickListener {
    private NickNameDialog spec;

    NickNameConfirmClickListener(NickNameDialog dialog) {
        this.spec = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (TextUtils.isEmpty(this.spec.nameEdit.getText().toString())) {
                DisableEmojiEditText nameEdit = this.spec.nameEdit;
                InputLayout inputLayout = this.spec.inputLayout;
                java.lang.String hint = this.spec.hint;
                Context context = this.spec.getContext();
                // The empty-input handler is resolved reflectively from a protected class and cached.
                try {
                    // The call needs nameEdit to be assignable to CustomEditText, the first
                    // declared parameter type, or invoke rejects the arguments.
                    Object[] args = {nameEdit, inputLayout, hint, null, context};
                    // Same key and signature as in ForgotPasscodeSubmitClickListener, so one
                    // cached method serves both dialogs.
                    Object method = Reflect.methodCache.get(-1157400088);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 32,
                                TextUtils.indexOf("", '0', 0, 0) + 12, (char) (TextUtils.indexOf("", "") + 15001)))
                                .getMethod("ArrayList", CustomEditText.class, InputLayout.class,
                                java.lang.String.class, java.lang.String.class, Context.class);
                        Reflect.methodCache.put(-1157400088, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Returns so the empty case never reaches rightCallback.
                    return;
                } catch (java.lang.Throwable e) {
                    // The method's own exception is rethrown in place of the reflective wrapper;
                    // the outer catch then passes it on unchecked.
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (this.spec.rightCallback != null) {
                this.spec.rightCallback.onNameConfirmed(this.spec.nameEdit.getText().toString());
            }
        } catch (java.lang.Throwable thrown) {
            // Every throwable, including a checked cause, leaves onClick unchanged without being
            // declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
