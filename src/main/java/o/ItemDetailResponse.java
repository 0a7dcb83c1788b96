package o;

/**
 * Holder that OrderItemCallback and OrderItemCustomizationCallback hand to their listeners: an
 * item's details and options, with the customId of its request.
 */
public class ItemDetailResponse extends ApiResult {
    public com.jaldara.revamp.net.result.OrderItemResult result;
    public int customId;
}
