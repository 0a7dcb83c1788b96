package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Tracks the current and pending listener refs and delivers messages for them on the main thread.
 */
public final class CallbackHolder {

    /**
     * Callback listener for {@link CallbackHolder}.
     */

    public interface Listener {
    }

    /**
     * Holds a weak reference to a listener.
     */
    public static final class Ref {

        // The listener, held weakly.
        WeakReference<Listener> listenerRef;

    }

    /**
     * Lock guarding {@link #current} and {@link #pending}.
     */
    public final Object lock = new Object();

    /**
     * Handler on the main thread for posting events in a message queue.
     */
    final Handler handler =
            new Handler(Looper.getMainLooper(), new Handler.Callback() {

                @Override
                public final boolean handleMessage(Message msg) {

                    // Only what == 0 is handled. Other codes return false and fall through to the
                    // Handler's own handleMessage.
                    if (msg.what != 0) {
                        return false;
                    }

                    Ref ref = (Ref) msg.obj;

                    // current and pending are read under the lock that guards them.
                    synchronized (lock) {

                        // A ref that is neither current nor pending is stale, and its message is
                        // dropped by returning true.
                        if (current == ref || pending == ref) {

                            // Listener declares no callback, so delivery always fails here.
                            WeakReference<Listener> listenerRef = ref.listenerRef;
                            throw new java.lang.NullPointerException();
                        }
                    }

                    return true;
                }
            });

    Ref pending;

    public Ref current;

    /**
     * Shared instance.
     */
    public static CallbackHolder instance;

}
