/*
 * Removes events older than a timestamp from the events table, after counting those rows per
 * transport_name and passing the counts to an EventCountReader.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class DeleteEventsAction implements EventStore.Action
{
    private EventStore store;
    private long timestampMs;
    
    public DeleteEventsAction(final EventStore store, final long timestampMs) {
        this.store = store;
        this.timestampMs = timestampMs;
    }
    
    @Override
    public final Object run(final Object db) {
        final EventStore store = this.store;
        final String[] selectionArgs = new String[1];
        final long timestampMs = this.timestampMs;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        selectionArgs[0] = String.valueOf(timestampMs);
        // The count runs before the delete with the same bound, so it covers exactly the rows
        // about to go; run returns the number of deleted rows as an Integer.
        EventStore.withCursor(sqLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs), new EventCountReader(store));
        return sqLiteDatabase.delete("events", "timestamp_ms < ?", selectionArgs);
    }
}
