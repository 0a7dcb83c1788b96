/*
 * Handles the reply to an add-card request on the payment methods screen. After hiding the loading
 * indicator, it shows the error message on failure. On success it opens a payment dialog with the
 * fragment's card nickname and the returned payment URL, and a PaymentResultListener for the same
 * fragment receives the outcome.
 */
package o;

import app.DialogUtils;
import common.BaseActivity;

import app.DialogHelper;

import com.jaldara.revamp.activity.MainActivity;

final class PaymentMethodsPaymentUrlCallback implements ApiCallback {
    private PaymentMethodsFragment fragment;

    PaymentMethodsPaymentUrlCallback(PaymentMethodsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onResult(ApiResult response) {
        // A detached fragment has no activity to host the dialog, so the reply is ignored.
        if (fragment.getActivity() == null)
            return;


        ((BaseActivity) fragment.getActivity()).hideLoading();


        final AddCreditCardResult scanQrResponse = (AddCreditCardResult) response;

        if (scanQrResponse != null) {
            if (!scanQrResponse.success) {
                MainActivity activity = (MainActivity) fragment.getActivity();
                try {
                    PopupDialogs.showError(activity, scanQrResponse.message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (scanQrResponse.result != null) {
                    java.lang.String paymentUrl = scanQrResponse.result.getData().getPaymentUrl();
                    // The new dialog is stored in the fragment's loadingDialog, replacing whatever
                    // it held.
                    fragment.loadingDialog = DialogUtils.showPaymentDialog((BaseActivity) fragment.getActivity(), fragment.cardNickname, paymentUrl, new PaymentResultListener(fragment));
                }
            }
        }

    }
}
