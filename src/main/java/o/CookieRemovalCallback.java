/*
 * Receives a WebView value callback for a web dialog and casts the delivered value to Boolean.
 */
package o;

import android.webkit.ValueCallback;

final class CookieRemovalCallback implements ValueCallback {
    private WebDialog subject;

    CookieRemovalCallback(WebDialog paymentWebviewFragment) {
        this.subject = paymentWebviewFragment;
    }

    @Override
    public final void onReceiveValue(Object value) {
        Boolean removed = (Boolean) value;
    }
}
