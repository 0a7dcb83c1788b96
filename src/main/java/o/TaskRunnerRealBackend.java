/*
 * Holds a mutable count starting at 0 and a flush result starting at SUCCESS.
 */
package o;

import com.facebook.appevents.FlushResult;

final class TaskRunnerRealBackend {
  public int count = 0;
  
  public FlushResult flushResult = FlushResult.SUCCESS;
}
