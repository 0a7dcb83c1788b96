package o;

/**
 * Request body for a pay card's auto reload setting.
 */
public class AutoReloadRequest {
    public java.lang.String cardNumber;
    public java.lang.String creditCardId;
    public java.lang.String bindingId;
    public int reloadAmount;
    public int thresholdAmount;
    public int triggerBalance;
    public boolean monthly;
}
