/*
 * Passes a context and database name straight to BaseDatabaseHelper, adding nothing.
 */
package o;

import android.content.Context;

final class LocalDatabaseHelper extends BaseDatabaseHelper {
    LocalDatabaseHelper(Context context, java.lang.String databaseName) {
        super(context, databaseName);
    }
}
