/*
 * Single-method interface that dispatches an EventRecord under a SendContext and reports back
 * through a ScheduleCallback.
 */
package o;

public interface RequestDispatcher {
   void dispatch(SendContext context, EventRecord event, ScheduleCallback callback);
}
