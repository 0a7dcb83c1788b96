/*
 * Takes the device's last known location from the location task, keeps it in OrderUtil, centres
 * the map camera on it and redraws the own-location marker.
 */
package o;

import common.AppConfig;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import android.location.Location;

import com.jaldara.revamp.util.OrderUtil;

final class StoreSelectFragmentLastLocationListener implements OnSuccessListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentLastLocationListener(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onSuccess(Object object) {
        Location location = (Location) object;
        // A null result returns at once, so the map, the camera and the stored coordinates keep
        // their earlier values.
        if (location == null) {
            return;
        }
        String tag = this.owner.screenName;
        location.getLongitude();
        location.getLongitude();
        boolean verbose = AppConfig.debug;
        // Stored in OrderUtil so later marker redraws place the self marker here.
        OrderUtil.currentLat = location.getLatitude();
        OrderUtil.currentLng = location.getLongitude();
        // newLatLng changes only the centre, so the current zoom is kept, and moveCamera applies
        // it without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(OrderUtil.currentLat, OrderUtil.currentLng));
        this.owner.map.moveCamera(cameraUpdate);
        // 1 is Criteria.ACCURACY_FINE.
        this.owner.criteria.setAccuracy(1);
        this.owner.updateMyLocationMarker();
    }
}
