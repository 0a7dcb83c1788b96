/*
 * Plain mutable holder for a pickup point choice: the store, the selected and default points,
 * order details and order id, and two boolean flags. It has no logic, and its public fields start
 * at Java defaults.
 */
package o;

import com.jaldara.revamp.net.result.OrderProgressResult;
import com.jaldara.revamp.net.result.StoreInfoResult;

public final class PickupPointSelection {
    public boolean cancelable;
    public boolean useLocalSelection;
    public StoreInfoResult.StoreInfoObject store;
    public StoreInfoResult.StoreInfoObject.OutdoorPickupPoints selectedPoint;
    public OrderProgressResult.PickupMethod order;
    public String orderId;
    public StoreInfoResult.StoreInfoObject.OutdoorPickupPoints defaultPickupPoint;
    public OrderProgressResult.StorePickupPoint pickupPoint;
}
