/*
 * Handles messages on the current thread's looper, or on the main looper when the current thread
 * has none. Message 1 re-reads the availability code and posts an error notification only if that
 * code is user resolvable; any other message is logged and ignored.
 */
package o;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class ErrorDialogHandler extends LooperHandler {
    final GoogleApiAvailability availability;
    private final Context appContext;

    public ErrorDialogHandler(GoogleApiAvailability availability, Context context) {
        // Without the fallback, constructing the handler on a thread that has no looper would
        // fail.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Keeps the application context, so a delayed message does not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        switch(message.what) {
            case 1:
                int status = this.availability.getAvailabilityCode(this.appContext);
                if (this.availability.isUserResolvable(status)) {
                    this.availability.postErrorNotification(this.appContext, status);
                    return;
                }
                return;
            default:
                int i = message.what;
                Log.w("GoogleApiAvailability", new java.lang.StringBuilder(50).append("Don't know how to handle this message: ").append(i).toString());
                return;
        }
    }
}
