/*
 * Runnable that carries the outcome of one fetch (key, status, error, body and headers) and passes
 * it unchanged to the listener's onFetchComplete when run.
 */
package o;

import java.util.Map;
import com.google.android.gms.common.internal.Preconditions;

final class DeliveryTask implements Runnable {
   private final FetchListener listener;
   private final int status;
   private final byte[] data;
   private final Map headers;
   private final String requestKey;
   private final Throwable error;

   /**
    * The access argument is not stored, and only the listener is checked for null.
    */
   DeliveryTask(String requestKey, FetchListener listener, int status, Throwable error, byte[] data, Map headers, FetchAccess access) {
      Preconditions.checkNotNull(listener);
      this.listener = listener;
      this.status = status;
      this.error = error;
      this.data = data;
      this.requestKey = requestKey;
      this.headers = headers;
   }

   @Override
   public final void run() {
      this.listener.onFetchComplete(this.requestKey, this.status, this.error, this.data, this.headers);
   }
}
