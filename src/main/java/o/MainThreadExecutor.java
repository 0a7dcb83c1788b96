/*
 * Runs each submitted task later on the main thread by posting it to a handler bound to the main
 * looper, and execute returns at once.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler mainHandler = new LooperHandler(Looper.getMainLooper());

    public MainThreadExecutor() {}

    public final void execute(Runnable command) {
        this.mainHandler.post(command);
    }
}
