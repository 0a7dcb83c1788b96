package o;

import com.jaldara.revamp.GlobalClass;

/**
 * Receives the outcome of the add-credit-card page: its status and the message to show.
 */
public interface PaymentResultCallback {
    void onPaymentResult(GlobalClass.CreditStatus status, java.lang.String message);
}
