/*
 * Forwards lifecycle events to a MapDelegate, and turns each RemoteException into a
 * RuntimeRemoteException. On creation, the delegate gets a copy of the incoming Bundle, any state
 * it writes is copied back into the caller's Bundle, and the delegate's view replaces whatever the
 * container held. getMapAsync wraps the callback with this object in a MapReadyRequest before
 * passing it on.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class ViewLifecycleDelegate implements LifecycleCallback {
    private final ViewGroup container;
    private View view;
    private final MapDelegate mapDelegate;

    public ViewLifecycleDelegate(ViewGroup group, MapDelegate delegate) {
        this.mapDelegate = DelegateUtils.requireNonNull(delegate);
        this.container = DelegateUtils.requireNonNull(group);
    }

    @Override
    public final void onAddCardResult(Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            BundleCopier.copy(bundle, copy);
            mapDelegate.onCreate(copy);
            BundleCopier.copy(copy, bundle);
            // getView returns a wrapped object, which is unwrapped to the View so it can be added
            // to the container.
            view = ObjectWrapper.unwrap(mapDelegate.getView());
            // Clearing the container first leaves the map view as its only child, even if this
            // method runs again.
            container.removeAllViews();
            container.addView(view);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            mapDelegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            mapDelegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void getMapAsync(MapReadyCallback callback) {
        try {
            mapDelegate.getMapAsync(new MapReadyRequest(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
