/*
 * Content observer that drops every cached ConfigFlag value whenever the observed content changes;
 * the store and handler arguments are not kept.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagObserver extends ContentObserver {
    FlagObserver(FlagStore store, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigFlag.invalidateAll();
    }
}
