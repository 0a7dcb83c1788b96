/*
 * Opens the store search screen as a new StoreSearchFragment on the MainActivity host, logging a
 * search event before it is added.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;

final class StoreSelectFragmentSearchClickListener implements View.OnClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentSearchClickListener(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        // The store list goes to the search screen as JSON under "List"; with no list the key is
        // absent and the fragment gets an empty bundle.
        if (this.owner.storeList != null) {
            bundle.putString("List", new Gson().toJson(this.owner.storeList));
        }

        String eventName = AnalyticsEvents.searchEvent;
        String itemName = AnalyticsEvents.searchItem;
        boolean debugEnabled = AppConfig.debug;
        Bundle eventBundle = new Bundle();
        eventBundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
        StoreSearchFragment fragment = new StoreSearchFragment();
        fragment.setArguments(bundle);
        // Any exception while opening, including a host that is not a MainActivity, is logged and
        // the current screen stays.
        try {
            ((MainActivity) this.owner.getActivity()).addFragment(fragment);
        } catch (Exception e) {
            Log.e("StoreSelectFragment", "Unable to open store search", e);
        }
    }
}
