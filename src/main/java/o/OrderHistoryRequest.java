package o;

/**
 * Request body for a page of the member's past orders.
 */
public class OrderHistoryRequest {
    public java.lang.String lastOrderNo;
    public int pageSize;
}
