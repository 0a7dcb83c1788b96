package o;

import android.os.Bundle;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.StoreInfoResult;

final class StoreSelectFragment$9 implements StoreListAdapter.Callback {
    private StoreSelectFragment owner;

    StoreSelectFragment$9(final StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onStoreSelected(final StoreInfoResult.StoreInfoObject selectedStore) {
        for (int n = 0; n < this.owner.availableStores.size(); ++n) {
            if (((StoreInfoResult.StoreInfoObject) this.owner.availableStores.get(n)).getLatitude() == selectedStore.getLatitude()) {
                if (((StoreInfoResult.StoreInfoObject) this.owner.availableStores.get(n)).getLongitude() == selectedStore.getLongitude()) {
                    this.owner.selectedStore = selectedStore;
                    HostActivity activity = this.owner.getActivity();
                    // For example, a store named "Central" gives "MOP_selectstor(Central)". A null
                    // name throws NullPointerException.
                    String screenName = "MOP_selectstor(%s)".replace("%s", this.owner.selectedStore.getName());
                    boolean debugEnabled = DebugFlags.enabled;
                    if (activity == null) {
                        activity = AppState.currentActivity;
                    }
                    if (activity != null) {
                        PermissionHelper.getInstance().analytics.setCurrentScreen(activity, screenName, null);
                    }
                    // The break stops at the first coordinate match.
                    this.owner.moveToSelectedStore();
                    break;
                }
            }
        }
    }

    @Override
    public final void onStoreDetail(final StoreInfoResult.StoreInfoObject storeInfoObject) {
        String eventName = AnalyticsEvents.selectStoreEvent;
        String itemName = AnalyticsEvents.storeDetailItem;
        boolean debugEnabled = DebugFlags.enabled;
        Bundle eventBundle = new Bundle();
        eventBundle.putString("item_name", itemName);
        PermissionHelper.getInstance().analytics.logEvent(eventName, eventBundle);
        final Bundle bundle = new Bundle();
        bundle.putString("Object", new Gson().toJson((Object)storeInfoObject));
        final StoreDetailFragment fragment = new StoreDetailFragment();
        fragment.setArguments(bundle);
        try {
            ((MainActivity) this.owner.getActivity()).pushFragment(fragment);
        }
        catch (Exception ex) {}
    }
}
