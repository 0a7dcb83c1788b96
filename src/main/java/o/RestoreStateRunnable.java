/*
 * Replays lifecycle callbacks on a target to catch it up with the source's current level, giving
 * onCreate the state saved under the key.
 */
package o;

import android.os.Bundle;

final class RestoreStateRunnable implements Runnable {
    final java.lang.String key;
    final SavedStateSource source;
    final CoreComponentFactory target;

    @Override
    public final void run() {
        Bundle bundle = null;
        // Each step fires once the level reaches it, so level 3 gives onCreate, onStart and
        // onResume in that order; level 0 or below calls nothing.
        if (SavedStateSource.getLevel(this.source) > 0) {
            // With no saved-state holder, onCreate receives null.
            if (SavedStateSource.getSavedStateHolder(this.source) != null) {
                bundle = SavedStateSource.getSavedStateHolder(this.source).getBundle(this.key);
            }
            this.target.onCreate(bundle);
        }
        if (SavedStateSource.getLevel(this.source) >= 2) {
            this.target.onStart();
        }
        if (SavedStateSource.getLevel(this.source) >= 3) {
            this.target.onResume();
        }
        if (SavedStateSource.getLevel(this.source) >= 4) {
            this.target.onPause();
        }
        if (SavedStateSource.getLevel(this.source) >= 5) {
            this.target.onDestroy();
        }
    }

    RestoreStateRunnable(SavedStateSource source, CoreComponentFactory target, java.lang.String key) {
        this.source = source;
        this.target = target;
        this.key = key;
    }
}
