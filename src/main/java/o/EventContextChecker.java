/*
 * Answers whether any event row exists for a given context. apply receives the SQLiteDatabase,
 * looks up the context's id there, and returns Boolean.FALSE when no id is found.
 */
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventContextChecker implements EventStore.Function {
    private EventStore store;
    private EventContext contextKey;

    public EventContextChecker(EventStore store, EventContext context) {
        this.store = store;
        this.contextKey = context;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = this.store;
        EventContext context = this.contextKey;
        Long contextId = EventStore.findContextId((SQLiteDatabase) obj, context);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first match, so moveToNext is true exactly when at least one row
        // came back.
        return (Boolean) EventStore.withCursor(store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new java.lang.String[]{contextId.toString()}), Cursor::moveToNext);
    }
}
