/*
 * Receives the outcome of the e-wallet payment page. SUCCESS dismisses all dialogs and shows the
 * order intro; any other status shows the order_payment_fail error. If the fragment has been
 * detached by then, nothing happens.
 */
package o;

import app.DialogHelper;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;

final class PaymentStatusListener implements PaymentCallback {
    private PaymentUrlCallback callback;

    PaymentStatusListener(PaymentUrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPaymentResult(ReloadResultItem dialog, GlobalClass.PaymentStatus status) {
        if(callback.fragment.getActivity() != null) {
            if(status == GlobalClass.PaymentStatus.SUCCESS) {
                DialogHelper.dismissDialogs();
                OrderUtil.showOrderIntro((MainActivity)callback.fragment.getActivity());
            } else {
                MainActivity activity = (MainActivity) callback.fragment.getActivity();
                String message = callback.fragment.getString(R.string.order_payment_fail);
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
