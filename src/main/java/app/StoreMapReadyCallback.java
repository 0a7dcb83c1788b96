/*
 * Receives the ready GoogleMap, stores it on the dialog and runs setUpMap; setUpMap reads that
 * field, so the assignment must happen first.
 */
package app;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;

final class StoreMapReadyCallback implements OnMapReadyCallback {
    private StoreConfirmDialog handler;

    StoreMapReadyCallback(final StoreConfirmDialog handler) {
        this.handler = handler;
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        handler.googleMap = googleMap;
        StoreConfirmDialog.setUpMap(handler);
    }
}
