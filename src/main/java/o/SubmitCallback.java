/*
 * Runs when the payment dialog opened by SubmitClickListener is dismissed. It reloads the payment
 * state unless the status was ReloadAndSubmit.
 */
package o;

import common.AppConfig;

import com.jaldara.revamp.util.OrderUtil;

final class SubmitCallback implements PopupDelegate {
    private SubmitClickListener submit;
    private OrderUtil.OrderPaymentStatus status;

    SubmitCallback(SubmitClickListener submit, OrderUtil.OrderPaymentStatus status) {
        this.submit = submit;
        this.status = status;
    }

    @Override
    public void onDismiss() {
        if(AppConfig.debug) {

        }
        // For ReloadAndSubmit the sheet is left as it is; the Reload status refreshes it.
        if(status != OrderUtil.OrderPaymentStatus.ReloadAndSubmit) {
            submit.fragment.refreshPaymentState();
        }
    }
}
