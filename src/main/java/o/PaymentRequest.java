package o;

/**
 * Request body for paying a started order payment.
 */
public class PaymentRequest {
    public java.lang.String paymentId;
    public java.lang.String transactionId;
}
