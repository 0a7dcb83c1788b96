/*
 * Turns a cursor into an IdPair. The mapper advances the cursor one row, reads column 0 as the
 * package id, and pairs it with the row id fixed at construction. It builds the IdPair through
 * IdPair.Builder's fields.
 */
package o;

import android.database.Cursor;

public final class IdPairMapper implements CursorQuery.Mapper {
	private long rowId;

	@Override
	public final Object map(Object cursor) {
		long rowId = this.rowId;
		Cursor cursor2 = (Cursor)cursor;
		cursor2.moveToNext();
		long packageId = cursor2.getLong(0);
		IdPair.Builder builder = new IdPair.Builder();
		builder.packageId = packageId;
		builder.rowId = rowId;
		final IdPair dataIndexes = new IdPair(builder.packageId, builder.rowId
				);
		return dataIndexes;
	}

	public IdPairMapper(long rowId) {
		this.rowId = rowId;
	}
}
