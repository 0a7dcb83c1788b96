/*
 * Tracks in-flight API calls and task sources so they can be failed together, either when the
 * connection to Google Play services is lost or when cancelAll runs. Each one is stored with a
 * cancelable flag in a synchronized map with weak keys, and registering also attaches a completion
 * listener that receives this tracker. Those listeners can reach both maps through the static
 * getters.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingCallTracker {
  /**
   * Weak keys let a call that nothing else references drop out of the map on its own.
   */
  private final Map<ApiCall<?>, Boolean> apiCallbacks =
      Collections.synchronizedMap(new WeakHashMap<ApiCall<?>, Boolean>());
  private final Map<TaskSource<?>, Boolean> pendingResults =
      Collections.synchronizedMap(new WeakHashMap<TaskSource<?>, Boolean>());

  final void addApiCallback(ApiCall<? extends ApiResult> call, boolean cancelable) {
    this.apiCallbacks.put(call, cancelable);
    // The entry is stored before the listener is attached, so a call that completes at once is
    // already tracked when its listener fires.
    call.addListener(new CallCompletionListener(this, call));
  }

  final <TResult> void addPendingResult(TaskSource<TResult> call, boolean cancelable) {
    this.pendingResults.put(call, cancelable);
    call.getTask().addCompleteListener(new TaskCompletionListener(this, call));
  }

  public final void cancelAll() {
    // Fails only the entries registered as cancelable, with the CANCELED status.
    this.notifyClients(false, StatusConstants.CANCELED);
  }

  final boolean hasPending() {
    return !this.apiCallbacks.isEmpty() || !this.pendingResults.isEmpty();
  }

  /**
   * Causes 1 and 3 each add a specific phrase, and any other cause gives only the base sentence.
   * For example, cause 2 with reason "x" yields "...was lost Last reason for disconnect: x". Every
   * entry is then failed with status code 20, whatever its flag.
   */
  final void onConnectionLost(int cause, String reason) {
    java.lang.StringBuilder builder = new java.lang.StringBuilder("The connection to Google Play services was lost");
    if (cause == 1) {
      builder.append(" due to service disconnection.");
    } else if (cause == 3) {
      builder.append(" due to dead object exception.");
    }

    if (reason != null) {
      builder.append(" Last reason for disconnect: ");
      builder.append(reason);
    }

    String message = builder.toString();
    this.notifyClients(true, new Status(20, message));
  }

  static Map getApiCallbacks(PendingCallTracker tracker) {
    return tracker.apiCallbacks;
  }

  static Map getPendingResults(PendingCallTracker tracker) {
    return tracker.pendingResults;
  }

  // Notifies every tracked entry when includeAll is set, otherwise only the cancelable ones
  private final void notifyClients(boolean includeAll, Status status) {
    Map<ApiCall<?>, Boolean> callsCopy;
    // Each map is copied while holding its own lock, as iterating a synchronizedMap requires. The
    // entries are then failed outside the locks, so failure handling can change the maps without
    // disturbing this loop.
    synchronized (this.apiCallbacks) {
      callsCopy = new HashMap<>(this.apiCallbacks);
    }
    Map<TaskSource<?>, Boolean> sourcesCopy;
    synchronized (this.pendingResults) {
      sourcesCopy = new HashMap<>(this.pendingResults);
    }

    for (Map.Entry<ApiCall<?>, Boolean> entry : callsCopy.entrySet()) {
      if (includeAll || entry.getValue()) {
        entry.getKey().fail(status);
      }
    }

    for (Map.Entry<TaskSource<?>, Boolean> entry : sourcesCopy.entrySet()) {
      if (includeAll || entry.getValue()) {
        // Task sources receive the status wrapped in an ApiException.
        entry.getKey().setError(new com.google.android.gms.common.api.ApiException(status));
      }
    }
  }

}
