/*
 * A FrameLayout that hosts a map through a MapViewDelegate, which every constructor builds,
 * passing GoogleMapOptions read from XML attributes when attributes are given. createMap runs the
 * delegate's onCreate under a temporarily permissive StrictMode thread policy. If the delegate
 * still has no inner delegate afterwards, it shows an unavailable message.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

public class MapView extends FrameLayout {
    public final MapViewDelegate delegate;

    public MapView(Context context) {
        super(context);
        this.delegate = new MapViewDelegate(this, context, null);
        this.setClickable(true);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new MapViewDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
        this.setClickable(true);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.delegate = new MapViewDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
        this.setClickable(true);
    }

    public final void createMap(Bundle savedInstanceState) {
        // The current policy is saved so that the finally block can restore it even when onCreate
        // throws; permitAll relaxes the thread checks only for this call.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitAll().build());

        try {
            this.delegate.onCreate(savedInstanceState);
            if (this.delegate.getDelegate() == null) {
                MapInitializer.showUnavailableMessage(this);
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

}
