/*
 * Drawable click handler that passes its CustomEditText and InputLayout to a reflectively resolved
 * static isWrapperType method. The method is looked up once and then reused from
 * Reflect.methodCache. The call's return value is ignored.
 */
package com.jaldara.revamp;

import common.Reflect;

import android.view.View;
import android.widget.TextView;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

import o.DrawableClickListener;
import core.InputLayout;

/**
 * Drawable click that runs a reflective check on the field with its input layout.
 */
public final class ValidatedDrawableClickListener extends DrawableClickListener {
    private CustomEditText editText;
    private InputLayout rule;

    public ValidatedDrawableClickListener(TextView textView, CustomEditText editText, InputLayout rule) {
        super(textView);
        this.editText = editText;
        this.rule = rule;
    }
    @Override public final boolean onDrawableClick() {
        try {
            InputLayout rule1 = this.rule;
            // Reflective static call; the resolved method is cached under its key
            try {
                Object[] args = {editText, rule1};
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - View.resolveSize(0, 0),
                            11 - View.MeasureSpec.getMode(0), (char) ((android.os.Process.myTid() >> 22) + 15001)))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
                // True is returned only after the call completes. Any exception from the lookup or
                // the call propagates unchecked instead of producing false.
                return true;
            } catch (Throwable e) {
                // Replaces the InvocationTargetException wrapper with the exception thrown inside
                // the called method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
