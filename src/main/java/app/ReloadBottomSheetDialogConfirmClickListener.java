/*
 * Handles the confirm button. It first gets a CharSequence for the activity from a reflectively
 * resolved helper. If that text is non-empty, a passcode dialog in verify mode is shown, and the
 * reload waits for that dialog's callback. Otherwise it logs a RELOAD_CONFIRM analytics event
 * tagged with the payment type and sends the reload at once.
 */
package app;

import common.BaseActivity;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jaldara.revamp.GlobalClass;

import java.lang.reflect.Method;

final class ReloadBottomSheetDialogConfirmClickListener implements android.view.View.OnClickListener {
    private ReloadBottomSheetDialog dialog;

    ReloadBottomSheetDialogConfirmClickListener(ReloadBottomSheetDialog reloadBottomSheetDialog) {
        this.dialog = reloadBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            FragmentActivity activity = this.dialog.getActivity();
            CharSequence storedPassCode;
            // Resolved reflectively and cached by key.
            try {
                Object[] args = {activity};
                // Resolved on the first click and cached under this key, so later clicks skip the
                // lookup.
                Object method = Reflect.methodCache.get(1065084361);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(View.MeasureSpec.getMode(0) + 30,
                            72 - KeyEvent.keyCodeFromString(""), (char) (12961 - View.getDefaultSize(0, 0))))
                            .getMethod("setContentScrimResource", Context.class);
                    Reflect.methodCache.put(1065084361, method);
                }
                storedPassCode = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // InvocationTargetException is unwrapped so the helper's own exception reaches
                // rethrow; lookup errors without a cause are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On this branch no analytics event is logged here; sendReload runs later from
            // ReloadBottomSheetDialogPassCodeCallback, and only after a verified passcode.
            if (!TextUtils.isEmpty(storedPassCode)) {
                DialogHelper.showPassCodeDialog((BaseActivity) this.dialog.getActivity(),
                        GlobalClass.PassCodeType.PASS_CODE_VERIFY, this.dialog.confirmCallback);
                return;
            }
            // Both branches log the same event name; only item_name differs, CREDIT_CARD_ITEM for
            // credit cards and OTHER_PAYMENT_ITEM otherwise.
            if (this.dialog.paymentInfo.type == GlobalClass.PaymentMethodType.CreditCard) {
                String str = AnalyticsEvents.RELOAD_CONFIRM;
                String str2 = AnalyticsEvents.CREDIT_CARD_ITEM;
                boolean analyticsEnabled = AppConfig.trackDebug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", str2);
                GlobalClass.getInstance().analytics.logEvent(str, bundle);
            } else {
                String str3 = AnalyticsEvents.RELOAD_CONFIRM;
                String str4 = AnalyticsEvents.OTHER_PAYMENT_ITEM;
                boolean analyticsEnabled = AppConfig.trackDebug;
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_name", str4);
                GlobalClass.getInstance().analytics.logEvent(str3, bundle2);
            }
            // Runs only when no passcode text was returned, right after the analytics event.
            ReloadBottomSheetDialog.sendReload(this.dialog);
        } catch (Throwable thrown) {
            // The throwable propagates unchanged, whether or not it is checked.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
