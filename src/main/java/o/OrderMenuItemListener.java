/*
 * Callback interface for order menu items, with one method taking a single item and another taking
 * a list with two strings.
 */
package o;

import com.jaldara.revamp.net.result.OrderMenuResult;

public interface OrderMenuItemListener {
    void removeItem(OrderMenuResult.Item item);

    void setItems(java.util.ArrayList<OrderMenuResult.Item> items, java.lang.String firstValue,
            java.lang.String secondValue);
}
