/*
 * Receives the payment page's outcome for the sheet; onPaymentResult takes no action with the
 * result or status.
 */
package o;

import com.jaldara.revamp.GlobalClass;

final class PaymentWebCallback implements PaymentCallback
{
    private AutoReloadBottomSheet sheet;
    
    PaymentWebCallback(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onPaymentResult(ReloadResultItem result, GlobalClass.PaymentStatus status) {
    }
}
