/*
 * Defers one call: it captures a connection handler and a component name, and running it passes
 * the handler's host and that name to ServiceHost.access$1000.
 */
package app;

import android.content.ComponentName;

final class ComponentNameTask implements Runnable {
    final ServiceConnectionHandler connectionHandler;
    final ComponentName componentName;

    @Override
    public final void run() {
        ServiceHost.access$1000(this.connectionHandler.host, this.componentName);
    }

    ComponentNameTask(ServiceConnectionHandler connectionHandler, ComponentName componentName) {
        this.connectionHandler = connectionHandler;
        this.componentName = componentName;
    }
}
