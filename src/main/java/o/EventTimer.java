/*
 * Turns each event string into a SchedulerTask carrying the milliseconds since the shared
 * ServiceState start time, and posts it to that state's scheduler executor.
 */
package o;

public final class EventTimer implements Listener {
  private ServiceState state;
  
  public EventTimer(ServiceState paramServiceState) {
    this.state = paramServiceState;
  }
  
  @Override
  public final void onEvent(java.lang.String paramString) {
    ServiceState serviceState = this.state;
    long l = System.currentTimeMillis();
    // Elapsed time, for example a start of 1000 and a current time of 1500 gives 500.
    l -= serviceState.startTime;
    TaskScheduler scheduler = serviceState.scheduler;
    scheduler.executor.post(new SchedulerTask(scheduler, l, paramString));
  }
}
