/*
 * Routes each result bundle to a listener. The "name" string and "params" bundle are read out, and
 * params whose "_o" equals "clx" go to clxListener while all others go to defaultListener.
 */
package app;

import android.os.Bundle;
import android.util.Log;

final class BundleReceiver implements ResultCallbackReceiver.Listener {
    BundleEventListener clxListener;
    BundleEventListener defaultListener;

    BundleReceiver() {
    }

    @Override
    public final void onReceiveResult(int code, Bundle bundle) {
        Logger logger = Logger.getInstance();
        Object[] args = {code, bundle};
        if (logger.logLevel <= 2 || Log.isLoggable(logger.tag, 2)) {
            String tag = logger.tag;
        }
        String eventName = bundle.getString("name");
        if (eventName != null) {
            Bundle params = bundle.getBundle("params");
            // Missing params become an empty Bundle, so the "_o" lookup cannot fail and onMessage
            // never receives null params.
            if (params == null) {
                params = new Bundle();
            }
            BundleEventListener listener = "clx".equals(params.getString("_o")) ? this.clxListener : this.defaultListener;
            if (listener != null) {
                listener.onMessage(eventName, params);
            }
        }
    }
}
