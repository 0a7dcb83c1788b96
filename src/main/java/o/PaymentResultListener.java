/*
 * Reacts to a payment result message for PaymentMethodsFragment. If the fragment's loading dialog
 * is set, it closes that dialog and URL-decodes the message. It shows the message in a snack bar
 * on success or in a popup with an OK button otherwise, then reloads the card list.
 */
package o;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class PaymentResultListener implements PaymentResultCallback {
    private PaymentMethodsFragment fragment;

    PaymentResultListener(PaymentMethodsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onPaymentResult(GlobalClass.CreditStatus creditStatus, java.lang.String s) {
        // A result that arrives while loadingDialog is null is ignored entirely.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
            try {
                // Decodes percent-escapes and plus signs; for example, Card%20added becomes Card
                // added. On a malformed escape, the stack trace is printed and the raw message is
                // kept.
                s = URLDecoder.decode(s, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (creditStatus == GlobalClass.CreditStatus.SUCCESS) {
                ((MainActivity) fragment.getActivity()).showSnackBar(s);
            } else {
                PopupDialogs.showMessage(fragment.getActivity(), s, fragment.getString(R.string.btn_ok), null);
            }
            // The list is refreshed after either outcome, with the fragment handed to the new
            // callback.
            fragment.showLoading();
            ApiManager.getInstance(fragment.getActivity()).getCreditCardList(new PaymentMethodsCardListCallback(fragment));
        }
    }
}
