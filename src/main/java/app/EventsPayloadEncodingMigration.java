/*
 * Schema migration that adds a nullable text payload_encoding column to the events table.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPayloadEncodingMigration
        implements EventStoreSchema.Migration {

    @Override
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
