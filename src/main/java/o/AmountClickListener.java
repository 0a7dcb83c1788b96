/*
 * Handles a tap on the transfer amount field. It first calls a static method named
 * getDrawableState through reflection, passing the owner's amount field and its layout. It then
 * opens a text dialog offering two entries: the source card's balance or a custom amount. The
 * reflected Method is cached in Reflect.methodCache under a fixed key, so the class lookup runs
 * only when that cache entry is empty. The chosen entry is handled by AmountOptionClickListener,
 * which reaches the bottom sheet through this listener's owner field.
 */
package o;

import core.InputLayout;
import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class AmountClickListener implements View.OnClickListener {

    /**
     * Package-visible so AmountOptionClickListener can reach the sheet's fields through this
     * listener.
     */
    final TransferBottomSheet owner;

    AmountClickListener(TransferBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        try {
            CustomEditText customEditText = owner.amountEdit;
            InputLayout inputLayout = owner.amountLayout;
            try {
                Object[] args = new Object[2];
                args[0] = customEditText;
                args[1] = inputLayout;
                // the target method is resolved once and cached
                Method method = (Method)Reflect.methodCache.get(132376968);
                // On a cache miss the class is loaded from values computed at run time, and the
                // method is looked up by name and its two parameter types; getMethod throws if no
                // public method matches.
                if (method == null) {
                    int classKey = 32 - Color.blue(0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> targetClass = (Class<?>) Reflect.loadClass(classKey, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 11, (char)(15001 + (ViewConfiguration.getTapTimeout() >> 16)));
                    method = targetClass.getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(132376968, method);
                }
                // The null receiver means the target must be static; invoke wraps anything the
                // target throws in an InvocationTargetException.
                method.invoke(null, args);
            }
            catch (java.lang.Throwable throwable) {
                // Unwraps that wrapper so the target's own exception propagates; a throwable with
                // no cause is rethrown as it is.
                java.lang.Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Entry 0 is the balance and entry 1 the custom amount; the option handler treats tag
            // 0 as the balance choice and any other tag as custom.
            ArrayList<java.lang.String> amounts = new ArrayList<>();
            amounts.add(CardUtils.balanceText(owner.fromCard, owner.getContext()));
            amounts.add(owner.getString(R.string.custom_amount));

            DialogHelper.showTextDialog((BaseActivity) owner.getActivity(), null, amounts, owner.selectedAmountOption, new AmountOptionClickListener(this));
        } catch (java.lang.Throwable undeclared) {
            // Rethrows any throwable, checked ones included, without wrapping, because onClick
            // cannot declare checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so the original object is thrown unchanged; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)", and nothing
     * is ever returned.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
