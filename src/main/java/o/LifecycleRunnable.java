/*
 * Replays lifecycle callbacks on a listener to match a host's current state number, so a listener
 * added late catches up in order.
 */
package o;

import android.os.Bundle;

final class LifecycleRunnable implements Runnable {
    final LifecycleHost state;
    final LifecycleListener callback;
    final java.lang.String key;
    
    // Replays the lifecycle events the host has already passed through.
    @Override
    public final void run() {
        // States run from 1 upward. For state 3, for example, onCreate, onStart and onResume run
        // in that order, while onStop and onDestroy need states 4 and 5.
        if (LifecycleHost.getState(this.state) > 0) {
            LifecycleListener listener = this.callback;
            Bundle savedState;
            if (LifecycleHost.getSavedState(this.state) != null) {
                // onCreate receives the bundle stored under this key in the host's saved state. It
                // receives null when the host has no saved state.
                savedState = LifecycleHost.getSavedState(this.state).getBundle(this.key);
            }
            else {
                savedState = null;
            }
            listener.onCreate(savedState);
        }
        if (LifecycleHost.getState(this.state) >= 2) {
            this.callback.onStart();
        }
        if (LifecycleHost.getState(this.state) >= 3) {
            this.callback.onResume();
        }
        if (LifecycleHost.getState(this.state) >= 4) {
            this.callback.onStop();
        }
        if (LifecycleHost.getState(this.state) >= 5) {
            this.callback.onDestroy();
        }
    }
    
    /**
     * Keeps the host, the listener and the saved-state key for use in run().
     */
    LifecycleRunnable(final LifecycleHost state, final LifecycleListener callback, final java.lang.String key) {
        this.state = state;
        this.callback = callback;
        this.key = key;
    }
}
