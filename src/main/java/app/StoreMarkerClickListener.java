/*
 * Swallows taps on the store marker: returning true tells the map the click was handled,
 * suppressing its default camera move and info window.
 */
package app;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;

final class StoreMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    private StoreConfirmDialog handler;

    StoreMarkerClickListener(final StoreConfirmDialog handler) {
        this.handler = handler;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        return true;
    }
}
