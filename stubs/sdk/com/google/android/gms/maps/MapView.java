// Stand-in for the Google Maps Android API (play-services-maps). The real client draws nothing
// without the Google Play services app, which a test host lacks, and so never hands out its map.
// This one draws nothing either, but keeps the markers and the camera that the app sets, and
// hands its map to getMapAsync callers.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The map is handed over on the main thread's next turn, once onCreate has run. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (created) {
                    callback.onMapReady(map);
                }
            }
        });
    }
}
