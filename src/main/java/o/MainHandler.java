/*
 * Handler whose no-argument constructor binds to the calling thread's Looper and whose other
 * constructor binds to a supplied one.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainHandler() {
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
