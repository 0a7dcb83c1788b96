/*
 * Forwards an API response to a ResponseDispatcher under the key given at construction, passing on
 * status code, error and body while dropping the URL and headers.
 */
package o;

import java.util.Map;

final class KeyedResponseCallback implements ApiCallback {
    final java.lang.String key;
    final ResponseDispatcher connection;

    KeyedResponseCallback(ResponseDispatcher dispatcher, java.lang.String key) {
        this.connection = dispatcher;
        this.key = key;
    }

    @Override
    public final void onResponse(java.lang.String url, int statusCode, java.lang.Throwable error, byte[] body, Map headers) {
        this.connection.handleResponse(statusCode, error, body, this.key);
    }
}
