/*
 * Implements isFinished by wrapping each call's arguments, this instance and the client in one
 * object, setWifiDesc or addQueryParameter. That object is passed to client.cancel, and the
 * returned createContextMenu of Status is handed back unchanged.
 */
package o;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public final class setForegroundTintMode implements isFinished
{
    @Override
    public final createContextMenu<Status> dispatchDisplayHint(final getShowsDialog client, final readTheListUninterruptibly listener) {
        return client.cancel(new setWifiDesc(this, client, listener));
    }
    
    @Override
    public final createContextMenu<Status> requestLocationUpdates(final getShowsDialog client, final LocationRequest locationRequest, final readTheListUninterruptibly listener, final Looper looper) {
        return client.cancel(new addQueryParameter(this, client, locationRequest, listener, looper));
    }
}
