/*
 * Runs once the MapView's map is ready. It stores the map on the owner, turns off the zoom,
 * compass, my-location and toolbar controls, sends marker clicks to the owner and draws the
 * markers. It then centres on the pick and, if a location lookup was pending, clears the flag and
 * starts the GPS check.
 */
package o;

import com.jaldara.revamp.GlobalClass;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;

final class StoreSelectFragmentMapReadyCallback implements OnMapReadyCallback {
    private StoreSelectFragment owner;

    StoreSelectFragmentMapReadyCallback(final StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onMapReady(final GoogleMap map) {
        this.owner.map = map;
        if (this.owner.mapView != null) {
            UiSettings uiSettings = this.owner.map.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings = this.owner.map.getUiSettings();
            uiSettings.setCompassEnabled(false);
            uiSettings = this.owner.map.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings = this.owner.map.getUiSettings();
            uiSettings.setMapToolbarEnabled(false);
            this.owner.map.setOnMarkerClickListener(this.owner);
            this.owner.drawStoreMarkers();
        }
        this.owner.moveToSelectedStore();
        if (this.owner.permissionRequested) {
            // The flag is reset before the check so a later onMapReady does not start the check
            // again.
            this.owner.permissionRequested = false;
            GlobalClass.getInstance();
            GlobalClass.reportGpsEnabled(new StoreSelectFragmentGpsStatusCallback(this.owner));
        }
    }
}
