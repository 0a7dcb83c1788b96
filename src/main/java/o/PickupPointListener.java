/*
 * Callback that PickupPointAdapter calls with the outdoor pickup point of a clicked row.
 */
package o;

import com.jaldara.revamp.net.result.StoreInfoResult;

public interface PickupPointListener {
    void onPickupPointSelected(StoreInfoResult.StoreInfoObject.OutdoorPickupPoints pickupPoint);
}
