/*
 * ContentObserver that forwards every change notification to its ContentChangeHandler's
 * onContentChanged.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class TextChangeObserver extends ContentObserver {
    final ContentChangeHandler text;

    TextChangeObserver(ContentChangeHandler drawable, Handler handler) {
        // Because null is passed instead of a Handler, onChange runs on whichever thread delivers
        // the notification rather than being posted to a looper.
        super(null);
        this.text = drawable;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.text.onContentChanged();
    }
}
