package o;

/**
 * Request body for starting a pay card reload or an order payment.
 */
public class ReloadRequest {
    public java.lang.String cardNumber;
    public int amount;
    public boolean useCreditCard;
}
