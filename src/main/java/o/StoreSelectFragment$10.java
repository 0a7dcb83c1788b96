package o;

import android.location.Location;

import com.jaldara.revamp.util.OrderUtil;

final class StoreSelectFragment$10 implements SuccessListener {
    private StoreSelectFragment owner;

    StoreSelectFragment$10(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onSuccess(Object object) {
        Location location = (Location) object;
        String tag = this.owner.logTag;
        location.getLongitude();
        location.getLongitude();
        boolean verbose = DebugFlags.verbose;
        // Stored in OrderUtil so later marker redraws place the self marker here.
        OrderUtil.currentLatitude = location.getLatitude();
        OrderUtil.currentLongitude = location.getLongitude();
        CameraMove cameraUpdate = CameraMoveFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(OrderUtil.currentLatitude, OrderUtil.currentLongitude));
        this.owner.map.moveCamera(cameraUpdate);
        // 1 is Criteria.ACCURACY_FINE.
        this.owner.criteria.setAccuracy(1);
        this.owner.updateMyLocationMarker();
    }
}
