/*
 * Records dropped-event counts with a reason and source string, flushes them, and exposes a sink.
 */
package o;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface Time {
  void flush();
  
  void record(long count, LogEventDropped.Reason reason, java.lang.String source);
  
  onLayoutCompleted getSink();
}
