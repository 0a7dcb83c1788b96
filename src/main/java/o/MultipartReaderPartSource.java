/*
 * Maps a query Cursor to the long in column 0 of its next row, or to 0 when no row remains, so an
 * empty result and a stored zero look the same.
 */
package o;

import android.database.Cursor;

public final class MultipartReaderPartSource implements QueryRunner.ResultMapper {
    @Override
    public final Object map(Object obj) {
        Cursor cursor = (Cursor) obj;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return Long.valueOf(0);
    }
}
