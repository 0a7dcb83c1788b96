/*
 * Handler bound to the given Looper that acts on two message ids. For id 1 it calls ArrayList on
 * the message's object, passing the stored getActualTypeArguments. For id 2 it rethrows the
 * carried RuntimeException on the looper's thread. Any other id is logged as a warning and
 * dropped.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class GacStateHandler extends NumberFormat {
    final getActualTypeArguments getActualTypeArguments;

    GacStateHandler(getActualTypeArguments getActualTypeArguments, Looper looper) {
        super(looper);
        this.getActualTypeArguments = getActualTypeArguments;
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 1) {
            if (i == 2) {
                // msg.obj has to be a RuntimeException here; any other object causes a
                // ClassCastException instead.
                throw ((java.lang.RuntimeException) msg.obj);
            }
            i = msg.what;
            Log.w("GACStateManager", new java.lang.StringBuilder(31).append("Unknown message id: ").append(i).toString());
            return;
        }
        ((onViewCreated) msg.obj).ArrayList(this.getActualTypeArguments);
    }
}
