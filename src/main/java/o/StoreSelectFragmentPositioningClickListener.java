/*
 * Handles the locate button. It logs an analytics event, then starts the GPS check at once if fine
 * location permission is held. Otherwise it asks the host BaseActivity for the permission and,
 * when a request is made, leaves a listener for the result.
 */
package o;

import common.BaseActivity;

import common.AnalyticsEvents;

import androidx.core.content.ContextCompat;

import common.AppConfig;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.GlobalClass;

final class StoreSelectFragmentPositioningClickListener implements View.OnClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentPositioningClickListener(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        String eventName = AnalyticsEvents.selectStoreEvent;
        String itemName = AnalyticsEvents.locateItem;
        boolean debugEnabled = AppConfig.debug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        // Only fine permission counts here, while StoreSelectFragmentGpsStatusCallback also accepts coarse.
        if (ContextCompat.checkSelfPermission(this.owner.getActivity(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Cleared because the check starts right now, so a later onMapReady won't start it a
            // second time.
            this.owner.permissionRequested = false;
            GlobalClass.getInstance();
            GlobalClass.reportGpsEnabled(new StoreSelectFragmentGpsStatusCallback(this.owner));
            return;
        }
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
        // permissionCallback is set only when checkPermissions reports REQUEST; any other status
        // ends the tap without a location lookup.
        if (((BaseActivity) this.owner.getActivity()).checkPermissions(permissions) == GlobalClass.PermissionStatus.REQUEST) {
            ((BaseActivity) this.owner.getActivity()).permissionCallback = new StoreSelectFragmentPermissionListener(this.owner);
        }
    }
}
