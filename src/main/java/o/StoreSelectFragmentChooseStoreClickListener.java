/*
 * Confirms the store chosen on the select screen. It reports a confirm screen view and logs a
 * confirm event through the app's analytics, then, only when a store is selected, marks the order
 * as edited, stores that store in OrderUtil and backs out twice.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;

final class StoreSelectFragmentChooseStoreClickListener implements View.OnClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentChooseStoreClickListener(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = this.owner.getActivity();
        boolean debugEnabled = AppConfig.debug;
        // A detached fragment falls back to the globally tracked current activity; if that is null
        // too, the screen view is skipped but the event below is still logged.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_selectstore_confirm", null);
        }
        String eventName = AnalyticsEvents.selectStoreEvent;
        String itemName = AnalyticsEvents.confirmItem;
        boolean eventDebugEnabled = AppConfig.debug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        // With no selection, only the analytics run. The two back presses leave this screen and
        // the one beneath it; the host must be a MainActivity.
        if (this.owner.selectedStore != null) {
            OrderUtil.isOrderEdited = true;
            OrderUtil.storeInfo = this.owner.selectedStore;
            MainActivity host = (MainActivity) this.owner.getActivity();
            host.onBackPressed();
            host.onBackPressed();
        }
    }
}
