/*
 * Click handler for the directions icon on the store details screen. Each click logs an analytics
 * event with item_name set to AnalyticsEvents.directionsItemName, then opens directions to the
 * fragment's store coordinates.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.util.OrderUtil;

final class AddressClickListener implements View.OnClickListener
{
    private StoreDetailsFragment fragment;
    
    AddressClickListener(final StoreDetailsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        final String eventName = AnalyticsEvents.eventName;
        final String directionsItemName = AnalyticsEvents.directionsItemName;
        final boolean verbose = AppConfig.debug;
        final Bundle bundle = new Bundle();
        bundle.putString("item_name", directionsItemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        // storeInfo is read when the click happens, not when the listener is built. A click before
        // the fragment has parsed its store logs the event but opens nothing.
        if (this.fragment.storeInfo != null) {
            OrderUtil.openDirections(this.fragment.getActivity(), this.fragment.storeInfo.getLatitude(), this.fragment.storeInfo.getLongitude());
        }
    }
}
