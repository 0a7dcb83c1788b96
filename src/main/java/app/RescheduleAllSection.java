/*
 * Critical section that loads every stored schedule target and hands each one to the scheduler
 * with argument 1, returning null.
 */
package app;

public final class RescheduleAllSection implements CriticalSectionGuard.Section {

  private StartupRescheduler owner;

  public RescheduleAllSection(StartupRescheduler owner) {
    this.owner = owner;
  }

  @Override
  public final Object execute() {
    StartupRescheduler rescheduler = this.owner;
    for (ScheduleTarget target : rescheduler.targetStore.loadAll()) {
      rescheduler.scheduler.schedule(target, 1);
    }

    return null;
  }
}
