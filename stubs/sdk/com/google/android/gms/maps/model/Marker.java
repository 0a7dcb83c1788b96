// Stand-in for the Google Maps Android API (play-services-maps). The real client draws nothing
// without the Google Play services app, which a test host lacks, and so never hands out its map.
// This one draws nothing either, but keeps the markers and the camera that the app sets, and
// hands its map to getMapAsync callers.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private final LatLng position;
    final BitmapDescriptor icon;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.remove(this);
    }
}
