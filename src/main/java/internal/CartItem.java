package internal;

import com.jaldara.revamp.net.result.OrderItemResult;

/**
 * One entry of the cart: the item's detail answer, kept also as JSON, and the chosen quantity.
 */
public class CartItem {
    public String id;
    public String name;
    public String type;
    public String temperature;
    public int quantity;
    public boolean mixSelectedCondiment;
    public String json;
    public OrderItemResult itemResult;
    public int maxQuantity;
    public String productCode;
    public String sizeCode;
}
