/*
 * A Binder holding a handler, fixed at construction, that turns an Intent into an asynchronous
 * result with no value.
 */
package o;

import android.content.Intent;
import android.os.Binder;

final class IntentBinder extends Binder {
    final IntentBinder.IntentHandler handler;

    interface IntentHandler {
        AsyncResult<Void> handleIntent(Intent intent);
    }

    IntentBinder(IntentBinder.IntentHandler handler) {
        this.handler = handler;
    }
}
