/*
 * Receives the bind callbacks for one service binding and installs or clears the service broker on
 * the ServiceClient it was built with, always under that client's broker lock. On connect with a
 * non-null binder it stores either the binder's local interface, when that is a URI, or a
 * BinderStub wrapping the binder, then calls onPostInit with the stored serviceId. On disconnect
 * it clears the broker and posts message 6 to the client's handler.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class BrokerServiceConnection implements ServiceConnection {
    final ServiceClient drop;
    /**
     * Carried unchanged into onPostInit and into arg1 of the disconnect message.
     */
    private final int serviceId;

    public BrokerServiceConnection(ServiceClient me, int i) {
        drop = me;
        serviceId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // With no binder there is nothing to wrap, so the client gets 16 through access$1200 and
        // the broker and onPostInit are both skipped.
        if (service == null) {
            ServiceClient.access$1200(drop, 16);
            return;
        }
        synchronized (ServiceClient.getServiceBrokerLock(drop)) {
            // Use the in-process broker when there is one, otherwise talk to the binder through a proxy.
            IInterface brokerInterface =
                    service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            ServiceClient.setServiceBroker(drop,
                    brokerInterface != null && brokerInterface instanceof URI ? (URI) brokerInterface
                            : new BinderStub(service));
        }
        // Runs after the lock is released, so onPostInit never executes while the broker lock is
        // held.
        drop.onPostInit(0, null, serviceId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceClient.getServiceBrokerLock(drop)) {
            ServiceClient.setServiceBroker(drop, null);
        }
        Handler handler = drop.handler;
        // Message what is 6, arg1 is serviceId and arg2 is 1.
        handler.sendMessage(handler.obtainMessage(6, serviceId, 1));
    }
}
