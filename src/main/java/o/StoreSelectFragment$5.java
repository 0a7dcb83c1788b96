package o;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

final class StoreSelectFragment$5 implements MapReadyCallback {
    private StoreSelectFragment owner;

    StoreSelectFragment$5(final StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onMapReady(final MapController map) {
        this.owner.map = map;
        if (this.owner.mapView != null) {
            MapUiSettings uiSettings = this.owner.map.getUiSettings();
            try {
                // Each UI setting goes through the delegate, and RemoteException is rethrown
                // unchecked.
                uiSettings.delegate.setZoomControlsEnabled(false);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            uiSettings = this.owner.map.getUiSettings();
            try {
                uiSettings.delegate.setCompassEnabled(false);
            } catch (RemoteException e2) {
                throw new RuntimeRemoteException(e2);
            }
            uiSettings = this.owner.map.getUiSettings();
            try {
                uiSettings.delegate.setMyLocationButtonEnabled(false);
            } catch (RemoteException e3) {
                throw new RuntimeRemoteException(e3);
            }
            uiSettings = this.owner.map.getUiSettings();
            try {
                uiSettings.delegate.setMapToolbarEnabled(false);
            } catch (RemoteException e4) {
                throw new RuntimeRemoteException(e4);
            }
            // The listener and markers are only set while the map view exists.
            this.owner.map.setOnMarkerClickListener(this.owner);
            this.owner.drawStoreMarkers();
        }
        // moveToSelectedStore draws the markers again with the highlight.
        this.owner.moveToSelectedStore();
        if (this.owner.permissionRequested) {
            // The flag is cleared first, so one grant triggers only one lookup.
            this.owner.permissionRequested = false;
            PermissionHelper.getInstance();
            PermissionHelper.checkLocationSettings(new StoreSelectFragment$3(this.owner));
        }
    }
}
