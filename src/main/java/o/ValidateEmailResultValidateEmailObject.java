/*
 * Reads every remaining cursor row into the sink as a dropped-event entry.
 */
package o;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class ValidateEmailResultValidateEmailObject implements DroppedEventSink.CursorFunction {
    private DroppedEventSink sink;

    @Override
    public final Object apply(Object obj) {
        DroppedEventSink sink = this.sink;
        Cursor cursor = (Cursor) obj;
        // Each row becomes one entry: column 1 is read as a string and column 0 as an int, and the
        // reason is always MESSAGE_TOO_OLD. The method returns null.
        while (cursor.moveToNext()) {
            sink.add(new DroppedLogEntry(cursor.getString(1), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getInt(0)));
        }
        return null;
    }

    public ValidateEmailResultValidateEmailObject(DroppedEventSink sink) {
        this.sink = sink;
    }
}
