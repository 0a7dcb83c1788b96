/*
 * Handles the response to an e-wallet order submit. On success it opens the returned payment URL,
 * with a PaymentStatusListener for the outcome.
 */
package o;

import app.DialogUtils;

import common.BaseActivity;

import android.view.View;

final class PaymentUrlCallback implements ApiCallback {
    final OrderPaymentFragment fragment;

    PaymentUrlCallback(OrderPaymentFragment base) {
        fragment = base;
    }

    @Override
    public void onResult(ApiResult newMessage) {
        if(fragment.getActivity() == null)
            return;
        PaymentUrlResponse ewalletOrderRequest = (PaymentUrlResponse)newMessage;
        if(ewalletOrderRequest != null && ewalletOrderRequest.success) {
            String url = ewalletOrderRequest.result.getData().getPayment_url();
            DialogUtils.showPaymentPage((BaseActivity)fragment.getActivity(), null, url,
                    new PaymentStatusListener(this));
        }
        // Runs on every attached response, failure included, so loadingBase is hidden and the
        // submit button accepts taps again.
        fragment.loadingBase.setVisibility(View.GONE);
    }
}
