package o;

/**
 * Request body for the payment of a started reload.
 */
public class TransactionRequest {
    public java.lang.String paymentMethodId;
    public java.lang.String transactionId;
}
