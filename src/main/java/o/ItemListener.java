/*
 * Click callbacks for a menu Item and for a DrinkFoodItem.
 */
package o;

import com.jaldara.revamp.net.result.OrderMenuResult;

public interface ItemListener {
    void onMenuItemClick(OrderMenuResult.Item item);

    void onOrderItemClick(DrinkFoodItem item);
}
