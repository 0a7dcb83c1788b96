/*
 * Runnable that forces an upload for one transport's backend at Priority.HIGHEST, then counts down
 * a latch so a waiting thread can go on. For a DefaultEventTransport it copies the transport's
 * SendContext with the priority raised and calls the runtime's uploader. Any other transport only
 * gets a log-tag check.
 */
package o;

import android.os.Build;
import android.util.Log;

import com.google.android.datatransport.Priority;

import java.util.concurrent.CountDownLatch;

public final class TransportTask implements Runnable {
   private TransportHolder startRecord;
   private CountDownLatch whenDone;

   public TransportTask(TransportHolder holder, CountDownLatch latch) {
      this.startRecord = holder;
      this.whenDone = latch;
   }

   @Override
   public final void run() {
      TransportHolder holder = this.startRecord;
      CountDownLatch latch = this.whenDone;

      // Only an SQLException is swallowed; the latch is counted down whatever the outcome.
      try {
         EventTransport<EventPayload> transport = holder.transport;
         Priority priority = Priority.HIGHEST;
         if(transport instanceof DefaultEventTransport) {
            SendContext context = ((DefaultEventTransport)transport).context;
            // Same context, but sent at the highest priority.
            SendContext prioritized = SendContext.builder()
                  .setBackend(context.getBackend())
                  .setPriority(priority)
                  .setExtras(context.getExtras())
                  .build();
            DeliveryComponent component = DeliveryRuntime.component;
            // The delivery runtime must be set up before this runs; otherwise the
            // IllegalStateException escapes, since only SQLException is caught, after the finally
            // block has counted down the latch.
            if(component == null) {
               throw new IllegalStateException("Not initialized!");
            }
            component.getRuntime().uploader.upload(prioritized, 1);
         } else {
            String tag;
            // Below API 26 the tag is built by TagUtil.buildTag, and from 26 the prefix and name
            // are joined directly.
            if(Build.VERSION.SDK_INT < 26) {
               tag = TagUtil.buildTag("TRuntime.", "ForcedSender");
            } else {
               StringBuilder builder = new StringBuilder("TRuntime.");
               builder.append("ForcedSender");
               tag = builder.toString();
            }

            // Level 5 is Log.WARN.
            if(Log.isLoggable(tag, 5)) {
               Object[] args = new Object[1];
               args[0] = transport;
            }
         }
      } catch (android.database.SQLException ignored) {
      } finally {
         latch.countDown();
      }
   }
}
