/*
 * Handles taps from the store list adapter. A row tap selects the store only if its coordinates
 * equal those of an entry in availableStores, then reports a screen name built from the store's
 * name and moves the map to it. A details tap logs an event and opens a StoreDetailsFragment with
 * the store as JSON under "Object".
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.StoreInfoResult;

final class StoreSelectFragmentStoreClickListener implements StoreListAdapter.OnStoreClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentStoreClickListener(final StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onItemClick(final StoreInfoResult.StoreInfoObject selectedStore) {
        // Latitude and longitude are compared with ==, so a tapped store with no entry of matching
        // values leaves selectedStore, the analytics and the map as they were.
        for (int n = 0; n < this.owner.availableStores.size(); ++n) {
            if (this.owner.availableStores.get(n).getLatitude() == selectedStore.getLatitude()) {
                if (this.owner.availableStores.get(n).getLongitude() == selectedStore.getLongitude()) {
                    // The tapped object is stored, not the availableStores entry it matched.
                    this.owner.selectedStore = selectedStore;
                    FragmentActivity activity = this.owner.getActivity();
                    // For example, a store named "Central" gives "MOP_selectstor(Central)". A null
                    // name throws NullPointerException.
                    String screenName = "MOP_selectstor(%s)".replace("%s", this.owner.selectedStore.getName());
                    boolean debugEnabled = AppConfig.debug;
                    if (activity == null) {
                        activity = GlobalClass.currentActivity;
                    }
                    if (activity != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
                    }
                    // The break stops at the first coordinate match.
                    this.owner.moveToSelectedStore();
                    break;
                }
            }
        }
    }

    @Override
    public final void onDetailsClick(final StoreInfoResult.StoreInfoObject storeInfoObject) {
        String eventName = AnalyticsEvents.selectStoreEvent;
        String itemName = AnalyticsEvents.storeDetailItem;
        boolean debugEnabled = AppConfig.debug;
        Bundle eventBundle = new Bundle();
        eventBundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
        final Bundle bundle = new Bundle();
        bundle.putString("Object", new Gson().toJson((Object)storeInfoObject));
        final StoreDetailsFragment fragment = new StoreDetailsFragment();
        fragment.setArguments(bundle);
        // Any exception while opening the details screen, including a host that is not a
        // MainActivity, is swallowed without logging and nothing opens.
        try {
            ((MainActivity) this.owner.getActivity()).addFragment(fragment);
        }
        catch (Exception ex) {}
    }
}
