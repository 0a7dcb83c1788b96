package app;

import o.DialogConfirmListener;
import o.DialogButtonListener;
import o.ForgotPasscodeDialog;
import o.PaymentResultCallback;
import o.PaymentDialog;
import o.WebDialog;
import o.ReloadResultItem;
import o.PaymentCallback;
import androidx.fragment.app.FragmentActivity;

/**
 * Opens the pay dialogs: the reload payment pages, the add-credit-card page and the
 * forgot-passcode dialog.
 */
public final class DialogUtils {
    /**
     * Opens the payment page at url. The callback gets the payment with the status the page
     * returns.
     */
    public static WebDialog showPaymentPage(FragmentActivity host, ReloadResultItem paymentResult, String url, PaymentCallback callback) {
        WebDialog dialog = new WebDialog();
        dialog.paymentResult = paymentResult;
        dialog.url = url;
        dialog.callback = callback;
        dialog.show(host.getSupportFragmentManager(), "dialog");
        return dialog;
    }

    /**
     * Opens the page that adds a credit card. The callback gets the page's status and message.
     */
    public static PaymentDialog showPaymentDialog(FragmentActivity host, String cardName, String url, PaymentResultCallback callback) {
        PaymentDialog dialog = new PaymentDialog();
        dialog.cardName = cardName;
        dialog.url = url;
        dialog.resultCallback = callback;
        dialog.show(host.getSupportFragmentManager(), "dialog");
        return dialog;
    }

    /**
     * Asks for the account password when the passcode is forgotten. submitCallback gets the text
     * entered.
     */
    public static ForgotPasscodeDialog showForgotPasscodeDialog(FragmentActivity host, String title, String hint, String cancelText, DialogButtonListener cancelCallback, String submitText, DialogConfirmListener submitCallback) {
        ForgotPasscodeDialog dialog = new ForgotPasscodeDialog();
        dialog.title = title;
        dialog.hint = hint;
        dialog.cancelText = cancelText;
        dialog.cancelCallback = cancelCallback;
        dialog.submitText = submitText;
        dialog.submitCallback = submitCallback;
        dialog.show(host.getSupportFragmentManager(), "dialog");
        return dialog;
    }
}
