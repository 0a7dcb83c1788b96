/*
 * Logs a directions event, then passes the selected store's latitude and longitude, with the host
 * activity, to OrderUtil.openDirections.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.util.OrderUtil;

final class StoreSelectFragmentDirectionsClickListener implements View.OnClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentDirectionsClickListener(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        String eventName = AnalyticsEvents.selectStoreEvent;
        String itemName = AnalyticsEvents.directionItem;
        boolean debugEnabled = AppConfig.debug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        // With no selected store only the event is logged; the analytics call runs either way.
        if (this.owner.selectedStore != null) {
            OrderUtil.openDirections(this.owner.getActivity(), this.owner.selectedStore.getLatitude(), this.owner.selectedStore.getLongitude());
        }
    }
}
