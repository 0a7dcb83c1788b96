/*
 * Body fields with no logic; callers fill them before sending, and unset fields keep Java
 * defaults: null for the strings, the list and pickUpInfo, and false for both flags.
 */
package o;

/**
 * Request body for placing an order.
 */
public class OrderSubmitRequest {
    public java.lang.String branchCode;
    public java.lang.String cardNumber;
    public java.lang.String creditCardId;
    /**
     * The wildcard type accepts a list of any element type.
     */
    public java.util.List<?> orderItems;
    public java.lang.String orderMode;
    public java.lang.String pickUpType;
    public java.lang.String pickUpMethod;
    public java.lang.String pickUpPointId;
    public java.lang.String outdoorPickUpPointId;
    public Object pickUpInfo;
    public java.lang.String pickUpDate;
    public java.lang.String pickUpTime;
    public java.lang.String remark;
    public boolean isConfirm;
    public boolean confirmed;
}
