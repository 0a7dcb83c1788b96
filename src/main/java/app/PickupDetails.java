/*
 * Plain mutable holder for pickup data: an enabled flag, display text, the pickup method, store
 * info, and the store and outdoor pickup points, with no logic.
 */
package app;

import com.jaldara.revamp.net.result.OrderProgressResult;
import com.jaldara.revamp.net.result.StoreInfoResult;

public final class PickupDetails {
    public boolean enabled;
    public OrderProgressResult.PickupMethod pickupMethod;
    public StoreInfoResult.StoreInfoObject.OutdoorPickupPoints outdoorPickupPoints;
    public StoreInfoResult.StoreInfoObject storeInfo;
    public java.lang.String text;
    public OrderProgressResult.StorePickupPoint storePickupPoint;
}
