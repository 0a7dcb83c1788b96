/*
 * Receives a device position and asks the API for directions from there to the selected store. The
 * store coordinates and travel mode come from the shared OrderUtil state, and the reply goes to a
 * WaitTimeListener bound to the same fragment.
 */
package o;

import common.AppConfig;

import com.jaldara.revamp.util.OrderUtil;

final class LocationListener implements LocationResultCallback {
    private OrderConfirmFragment fragment;

    LocationListener(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocation(double d, double d2) {
        String str = this.fragment.screenName;
        boolean lifecycleLogging = AppConfig.debug;
        String str2 = this.fragment.screenName;
        boolean lifecycleLogging2 = AppConfig.debug;
        // The store coordinates are unboxed here, so storeInfo and both coordinates must be
        // non-null; onResume only requests a location when storeInfo is set.
        ApiManager.getInstance(this.fragment.getActivity()).getDirections(d, d2, OrderUtil.storeInfo.getLatitude().doubleValue(), OrderUtil.storeInfo.getLongitude().doubleValue(), OrderUtil.directionType.toString(), new WaitTimeListener(this.fragment));
    }
}
