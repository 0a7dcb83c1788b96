/*
 * Checks the transfer amount typed into the transfer bottom sheet when Continue is tapped. The
 * confirmation dialog opens only if the amount passes three checks in this order: above zero, no
 * more than the source card's balance, and leaving the target card at or below 10000. The first
 * check that fails passes the amount field, its layout and an error string to a static method
 * found by reflection, and the click ends there. All three branches use the same cache key, so
 * whichever branch runs first fills the cache for the others.
 */
package o;

import core.InputLayout;
import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class TransferBottomSheetContinueClickListener implements View.OnClickListener {
    /**
     * The sheet whose amount, cards, fields and transfer listener each click reads; it is set once
     * by the constructor.
     */
    private TransferBottomSheet owner;

    TransferBottomSheetContinueClickListener(TransferBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Zero and negative amounts are rejected first, so the later balance checks only ever
            // see a positive amount.
            if (owner.amount <= 0.0) {
                CustomEditText customEditText = owner.amountEdit;
                InputLayout inputLayout = owner.amountLayout;
                java.lang.String string = owner.getString(R.string.pay_transfer_invalid_amount);
                Context context = owner.getContext();
                try {
                    // The third argument is null; the array order must match the parameter types
                    // given to getMethod, because invoke maps arguments by position.
                    Object[] args = new Object[]{customEditText, inputLayout, null, string, context};
                    // Looks up the method in the shared cache; on a miss the class is loaded and
                    // the method resolved once, then stored so later clicks skip the lookup.
                    Method method = (Method)Reflect.methodCache.get(1025490551);
                    if (method == null) {
                        int classKey = TextUtils.getCapsMode("", 0, 0) + 32;
                        float length = PointF.length(0.0f, 0.0f);
                        Class<?> targetClass = (Class<?>) Reflect.loadClass(classKey, (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 11, (char)(15001 + ExpandableListView.getPackedPositionType(0L)));
                        method = targetClass.getMethod("cancel", CustomEditText.class, InputLayout.class, java.lang.String.class, java.lang.String.class, Context.class);
                        Reflect.methodCache.put(1025490551, method);
                    }
                    // A null receiver means the method is static; the return right after it keeps
                    // the dialog from opening for an invalid amount.
                    method.invoke(null, args);
                    return;
                }
                catch (java.lang.Throwable throwable) {
                    // invoke wraps anything the target throws in an exception whose cause is the
                    // original, so the cause is rethrown to surface the real failure; a throwable
                    // without a cause is rethrown as it is.
                    java.lang.Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Rejects an amount larger than the source card's balance; an amount equal to the
            // balance passes, so the full balance can be transferred.
            if (owner.amount > owner.fromCard.getBalance()) {
                CustomEditText customEditText = owner.amountEdit;
                InputLayout inputLayout = owner.amountLayout;
                java.lang.String string = owner.getString(R.string.pay_transfer_alert_insufficient_msg);
                Context context = owner.getContext();
                try {
                    Object[] args = new Object[]{customEditText, inputLayout, null, string, context};
                    Method method = (Method)Reflect.methodCache.get(1025490551);
                    if (method == null) {
                        int classKey = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> targetClass = (Class<?>) Reflect.loadClass(classKey, 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 15002));
                        method = targetClass.getMethod("cancel", CustomEditText.class, InputLayout.class, java.lang.String.class, java.lang.String.class, Context.class);
                        Reflect.methodCache.put(1025490551, method);
                    }
                    method.invoke(null, args);
                    return;
                }
                catch (java.lang.Throwable throwable) {
                    java.lang.Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Caps the target card's resulting balance: with 9500 on the target card, an amount of
            // 600 gives 10100 and is rejected, while 500 gives exactly 10000 and passes because
            // the test is strictly greater than.
            if (owner.toCard.getBalance() + owner.amount > 10000.0) {
                CustomEditText customEditText = owner.amountEdit;
                InputLayout inputLayout = owner.amountLayout;
                java.lang.String string = owner.getString(R.string.pay_reload_desc);
                Context context = owner.getContext();
                try {
                    Object[] args = new Object[]{customEditText, inputLayout, null, string, context};
                    Method method = (Method)Reflect.methodCache.get(1025490551);
                    if (method == null) {
                        int classKey = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> targetClass = (Class<?>) Reflect.loadClass(classKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10, (char)(15001 + (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                        method = targetClass.getMethod("cancel", CustomEditText.class, InputLayout.class, java.lang.String.class, java.lang.String.class, Context.class);
                        Reflect.methodCache.put(1025490551, method);
                    }
                    method.invoke(null, args);
                    return;
                }
                catch (java.lang.Throwable throwable) {
                    java.lang.Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // Reached only when all three checks pass; the dialog gets both cards, the amount and
            // the sheet's transfer listener.
            DialogHelper.showColorDialog((BaseActivity) owner.getActivity(), owner.fromCard, owner.toCard, owner.amount, owner.transferListener);
        } catch (java.lang.Throwable undeclared) {
            // onClick cannot declare checked exceptions, so the caught throwable goes through
            // sneakyThrow unchanged rather than being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so this throws the given throwable as it is, checked or
     * not. The RuntimeException return type only lets callers write throw in front of the call;
     * the method never returns.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
