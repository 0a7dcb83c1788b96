package o;

/**
 * Request body for checking the cart in a store before payment.
 */
public class OrderValidateRequest {
    public java.lang.String branchCode;
    public java.util.List<?> items;
    public java.util.List<?> rewards;
}
