package o;

/**
 * Request body for moving balance between two pay cards.
 */
public class TransferRequest {
    public java.lang.String fromCardNumber;
    public java.lang.String toCardNumber;
    public double amount;
}
