package o;

/**
 * Request body for changing a stored credit card's nickname and amount.
 */
public class UpdateCreditCardRequest {
    public java.lang.String bindingId;
    public java.lang.String nickname;
    public double amount;
    public boolean hasAmount;
}
