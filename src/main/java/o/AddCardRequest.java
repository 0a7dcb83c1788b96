package o;

/**
 * Request body for adding a pay card by its number and code.
 */
public class AddCardRequest {
    public java.lang.String cardNo;
    public java.lang.String cardCode;
}
