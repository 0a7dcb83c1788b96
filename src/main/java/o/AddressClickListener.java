package o;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.util.OrderUtil;

/**
 * Logs the directions event on every click. Directions are opened only when storeInfo is set.
 */
final class AddressClickListener implements View.OnClickListener
{
    private StoreDetailsFragment fragment;
    
    AddressClickListener(final StoreDetailsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        final String eventName = AnalyticsKeys.eventName;
        final String directionsItemName = AnalyticsKeys.directionsItemName;
        final boolean verbose = AppConfig.verbose;
        final Bundle bundle = new Bundle();
        bundle.putString("item_name", directionsItemName);
        AnalyticsHolder.getInstance().analytics.logEvent(eventName, bundle);
        if (this.fragment.storeInfo != null) {
            OrderUtil.openDirections(this.fragment.getActivity(), this.fragment.storeInfo.getLatitude(), this.fragment.storeInfo.getLongitude());
        }
    }
}
