package o;

import com.jaldara.revamp.GlobalClass;

/**
 * Receives the outcome of a payment page: the payment it was opened for and its status.
 */
public interface PaymentCallback {
    void onPaymentResult(ReloadResultItem result, GlobalClass.PaymentStatus status);
}
