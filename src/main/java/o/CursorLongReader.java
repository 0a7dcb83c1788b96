/*
 * Maps a cursor to the long in column 0 of its next row, or null when no row remains.
 */
package o;

import android.database.Cursor;

public final class CursorLongReader implements CursorStore.CursorMapper {
    @Override
    public final Object map(Object obj) {
        Cursor cursor = (Cursor) obj;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }
}
