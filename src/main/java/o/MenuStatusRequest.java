package o;

/**
 * Request body for the menu status of the cart's items in a store.
 */
public class MenuStatusRequest {
    public java.lang.String branchCode;
    public java.util.List<?> items;
    public java.util.List<?> rewards;
}
