package o;

/**
 * Request body for the prices of the cart in a store.
 */
public class OrderCalculateRequest {
    public java.lang.String branchCode;
    public java.util.List<?> items;
    public java.util.List<?> rewards;
}
