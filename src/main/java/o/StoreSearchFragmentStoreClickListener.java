/*
 * Handles three adapter callbacks. A recent-store click logs a select event with the store id,
 * saves the choice in StoreUtils.selectedStore and goes back. A suggestion click opens
 * StoreDetailsFragment with the store as JSON. A visibility change swaps the result list and the
 * empty view.
 */
package o;

import app.AppUtils;
import app.StoreDetailsFragment;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.StoreInfoResult;

final class StoreSearchFragmentStoreClickListener implements StoreSearchAdapter.OnStoreSearchListener {
    private StoreSearchFragment fragment;
    StoreSearchFragmentStoreClickListener(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    @Override
    public void onRecentStoreClick(StoreInfoResult.StoreInfoObject storeInfoObject) {
        // The keyboard is hidden only while the fragment is attached to an activity.
        if (this.fragment.isAdded()) {
            AppUtils.hideKeyboard(this.fragment.getActivity());
        }
        // Every "%s" in the format is replaced with the store id.
        String itemName = AnalyticsEvents.storeItemNameFormat.replaceAll("%s", storeInfoObject.getId());
        String eventName = AnalyticsEvents.storeSelectEvent;
        boolean analyticsEnabled = AppConfig.trackDebug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        // The choice is stored in shared static state before onBackPressed leaves this screen.
        StoreUtils.selectedStore = storeInfoObject;
        this.fragment.getActivity().onBackPressed();
    }

    @Override
    public void onSuggestionClick(StoreInfoResult.StoreInfoObject storeInfoObject) {
        if (this.fragment.isAdded()) {
            AppUtils.hideKeyboard(this.fragment.getActivity());
        }
        Bundle bundle = new Bundle();
        // The store reaches the details screen as JSON under the key "Object".
        bundle.putString("Object", new Gson().toJson((Object) storeInfoObject));
        Fragment detailFragment = new StoreDetailsFragment();
        detailFragment.setArguments(bundle);
        // Any exception while opening, including a host that is not MainActivity, is logged and
        // nothing opens.
        try {
            ((MainActivity) this.fragment.getActivity()).addFragment(detailFragment);
        } catch (Exception e) {
            Log.e("StoreSearchFragment", "Could not open store details", e);
        }
    }

    @Override
    public void onSearchVisibilityChanged(boolean z) {
        // True shows the list and hides the empty text, and false does the reverse, so exactly one
        // of them is visible.
        if (z) {
            this.fragment.resultList.setVisibility(View.VISIBLE);
            this.fragment.emptyView.setVisibility(View.GONE);
            return;
        }
        this.fragment.resultList.setVisibility(View.GONE);
        this.fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
