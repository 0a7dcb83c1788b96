// Stand-in for the Google Maps Android API (play-services-maps). The real client draws nothing
// without the Google Play services app, which a test host lacks, and so never hands out its map.
// This one draws nothing either, but keeps the markers and the camera that the app sets, and
// hands its map to getMapAsync callers.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
