/*
 * Mutable holder for one Cursor in a public field; the tag-taking constructor ignores its
 * argument.
 */
package o;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    private CursorHolder() {
    }

    public CursorHolder(CursorHolderTag b) {}
}
