/*
 * Lazily builds one shared ContextHelper and returns that same instance to every caller. The
 * check, the creation and the read all happen under the holder's lock, so concurrent first calls
 * create it only once.
 */
package common;

import android.content.Context;

public final class ContextHelperHolder {
    public static ContextHelperHolder INSTANCE = new ContextHelperHolder();
    private ContextHelper helper = null;

    public static ContextHelper getInstance(Context context) {
        return INSTANCE.getOrCreate(context);
    }

    public final ContextHelper getOrCreate(Context context) {
        ContextHelper result;
        synchronized (this) {
            if (this.helper == null) {
                // The application context is preferred so the shared helper does not keep a
                // short-lived context alive. Once the helper exists, the context passed by later
                // callers is ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                this.helper = new ContextHelper(context);
            }
            result = this.helper;
        }
        return result;
    }
}
