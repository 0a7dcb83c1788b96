/*
 * Keeps a client-side registry of listener transports for a connected location service, so that a
 * listener id reuses one registration and all registrations can be removed together. Most calls
 * first check the client connection. They then forward to the service got from the provider, which
 * is cast to its implementation class on every call. Three maps each hold one kind of transport,
 * and each map is locked on itself while it is read or changed. The mock-mode flag records the
 * last value the service accepted, so resetMockMode calls out only when that value is true.
 */
package common;

import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class LocationClientHelper {
    /**
     * Assigned only after the service call returns, so a RemoteException leaves the flag at its
     * previous value.
     */
    private boolean mockMode = false;
    private final Map<ListenerWrapper.ListenerId<LocationUpdateListener>, ListenerTransport> locationListeners = new HashMap<>();
    private final Map<ListenerWrapper.ListenerId, GenericListenerTransport> otherListeners = new HashMap<>();
    private final Map<ListenerWrapper.ListenerId<LocationUpdateCallback>, CallbackTransport> locationCallbacks = new HashMap<>();
    private final Context context;
    private final ServiceProvider<LocationService> serviceProvider;

    public LocationClientHelper(Context context, ServiceProvider<LocationService> serviceProvider) {
        this.context = context;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Reuses the transport already stored for the listener id, so repeated requests for one
     * listener share one transport; a wrapper whose id is null sends nothing to the service.
     */
    public final void requestLocationUpdates(InternalLocationRequest request, ListenerWrapper<LocationUpdateCallback> listenerWrapper, ProviderCallback callback) throws RemoteException {
        ((ServiceProviderImpl) this.serviceProvider).client.checkConnected();
        ListenerWrapper.ListenerId<LocationUpdateCallback> listenerId = listenerWrapper.getListenerId();
        CallbackTransport transport = null;
        if (listenerId != null) {
            synchronized (this.locationCallbacks) {
                Map<ListenerWrapper.ListenerId<LocationUpdateCallback>, CallbackTransport> map = this.locationCallbacks;
                CallbackTransport existing = map.get(listenerId);
                if (existing == null) {
                    existing = new CallbackTransport(listenerWrapper);
                }
                // Putting back an existing transport changes nothing; for a new one this is what
                // registers it.
                map.put(listenerId, existing);
                transport = existing;
            }
        }
        // The service call runs after the lock is released; the callback is cast to IBinder, so a
        // callback that does not implement it fails with ClassCastException.
        if (transport != null) {
            ((ServiceProviderImpl) this.serviceProvider).getService().updateLocationRequest(new LocationRequestUpdate(1, request, null, null, transport, (IBinder) callback));
        }
    }

    public final void setMockMode(boolean z) throws RemoteException {
        ((ServiceProviderImpl) this.serviceProvider).client.checkConnected();
        ((ServiceProviderImpl) this.serviceProvider).getService().setMockMode(z);
        this.mockMode = z;
    }

    public final Location getLastKnownLocation(String provider) throws RemoteException {
        ((ServiceProviderImpl) this.serviceProvider).client.checkConnected();
        return ((ServiceProviderImpl) this.serviceProvider).getService().getLocationForProvider(provider);
    }

    @Deprecated
    public final Location getLastLocation() throws RemoteException {
        ((ServiceProviderImpl) this.serviceProvider).client.checkConnected();
        return ((ServiceProviderImpl) this.serviceProvider).getService().getLastLocation();
    }

    /**
     * Skips the connection check; each service call runs while that map's lock is held, and a
     * RemoteException ends the method before that map is cleared and before any later map is
     * visited.
     */
    public final void removeAllListeners() throws RemoteException {
        synchronized (this.locationListeners) {
            for (ListenerTransport transport : this.locationListeners.values()) {
                if (transport != null) {
                    ((ServiceProviderImpl) this.serviceProvider).getService().updateLocationRequest(LocationRequestUpdate.forListenerRemoval(transport, null));
                }
            }
            this.locationListeners.clear();
        }
        synchronized (this.locationCallbacks) {
            for (CallbackTransport transport : this.locationCallbacks.values()) {
                if (transport != null) {
                    ((ServiceProviderImpl) this.serviceProvider).getService().updateLocationRequest(LocationRequestUpdate.forCallbackRemoval(transport, null));
                }
            }
            this.locationCallbacks.clear();
        }
        synchronized (this.otherListeners) {
            for (GenericListenerTransport transport : this.otherListeners.values()) {
                if (transport != null) {
                    ((ServiceProviderImpl) this.serviceProvider).getService().updateListenerRegistration(new ListenerRegistration(2, null, transport, null));
                }
            }
            this.otherListeners.clear();
        }
    }

    public final void resetMockMode() throws RemoteException {
        if (this.mockMode) {
            setMockMode(false);
        }
    }

    /**
     * A null id fails the check before any map is touched; an unknown id makes no service call,
     * and a known transport is released before the service is told of the removal.
     */
    public final void removeLocationUpdates(ListenerWrapper.ListenerId<LocationUpdateCallback> listenerId, ProviderCallback callback) throws RemoteException {
        ((ServiceProviderImpl) this.serviceProvider).client.checkConnected();
        Checks.checkNotNull(listenerId, "Invalid null listener key");
        synchronized (this.locationCallbacks) {
            CallbackTransport transport = this.locationCallbacks.remove(listenerId);
            if (transport != null) {
                transport.release();
                ((ServiceProviderImpl) this.serviceProvider).getService().updateLocationRequest(LocationRequestUpdate.forCallbackRemoval(transport, callback));
            }
        }
    }
}
