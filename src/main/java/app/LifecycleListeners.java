package app;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListeners {
    /**
     * Weak keys let a listener drop out of this set once nothing else refers to it. The pending
     * list still holds its own strong reference.
     */
    public final Set<Startable> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public final List<Startable> pending = new java.util.ArrayList<>();
    public boolean isStarted;

    // Starts the listener at once unless the flag is set; then it waits in the pending list.
    public final void runOrQueue(Startable listener) {
        listeners.add(listener);
        if (!isStarted) {
            listener.start();
            return;
        }
        pending.add(listener);
    }
}
