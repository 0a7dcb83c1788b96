package o;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;

final class StoreSelectFragment$6 implements View.OnClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragment$6(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        HostActivity activity = this.owner.getActivity();
        boolean debugEnabled = DebugFlags.enabled;
        if (activity == null) {
            activity = AppState.currentActivity;
        }
        if (activity != null) {
            PermissionHelper.getInstance().analytics.setCurrentScreen(activity, "MOP_selectstore_confirm", null);
        }
        String eventName = AnalyticsEvents.selectStoreEvent;
        String itemName = AnalyticsEvents.confirmItem;
        boolean eventDebugEnabled = DebugFlags.enabled;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        PermissionHelper.getInstance().analytics.logEvent(eventName, bundle);
        // With no selection, only the analytics run. The two back presses leave this screen and
        // the one beneath it; the host must be a MainActivity.
        if (this.owner.selectedStore != null) {
            OrderUtil.storeChanged = true;
            OrderUtil.chosenStore = this.owner.selectedStore;
            ((MainActivity) this.owner.getActivity()).onBackPressed();
            ((MainActivity) this.owner.getActivity()).onBackPressed();
        }
    }
}
