/*
 * A content provider that serves no data: every query, insert, update, delete and type lookup
 * answers null or zero. Its only work is in onCreate, which Android runs during process startup
 * and which passes the context to StartupInitializer.
 */
package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class MessageDeflater extends ContentProvider {
    @Override
    public final boolean onCreate() {
        // Any exception from initialization is swallowed, so a failure there cannot make provider
        // creation, and with it process startup, throw.
        try {
            StartupInitializer.initialize(getContext());
        } catch (Exception ignored) {
            // initialization failures are ignored
        }
        return false;
    }
    
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }
    
    @Override
    public final Cursor query(Uri uri, java.lang.String[] projection, java.lang.String selection,
            java.lang.String[] selectionArgs, java.lang.String sortOrder) {
        return null;
    }
    
    @Override
    public final int update(Uri uri, ContentValues values, java.lang.String selection,
            java.lang.String[] selectionArgs) {
        return 0;
    }
    
    @Override
    public final java.lang.String getType(Uri uri) {
        return null;
    }
    
    @Override
    public final int delete(Uri uri, java.lang.String selection, java.lang.String[] selectionArgs) {
        return 0;
    }
}
