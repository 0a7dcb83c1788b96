/*
 * Android Handler subclass whose three constructors pass straight through to Handler's default,
 * Looper and Looper-with-Callback constructors.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler
{
    public BaseHandler() {
    }
    
    public BaseHandler(final Looper looper) {
        super(looper);
    }
    
    public BaseHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
    }
}
