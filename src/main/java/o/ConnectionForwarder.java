/*
 * Passes each request-complete event, with all five arguments unchanged, to the ConnectionHandler
 * given at construction.
 */
package o;

import java.util.Map;

final class ConnectionForwarder implements RequestCompleteListener {
   final ConnectionHandler connection;

   @Override
   public final void onRequestComplete(String name, int status, Throwable error, byte[] body, Map map) {
      this.connection.handleRequestComplete(name, status, error, body, map);
   }

   ConnectionForwarder(ConnectionHandler connection) {
      this.connection = connection;
   }
}
