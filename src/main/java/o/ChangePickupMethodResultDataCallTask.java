/*
 * Continuation that ignores the previous task and returns whatever the wrapped Callable returns;
 * any exception from call passes out of then.
 */
package o;

import java.util.concurrent.Callable;

final class ChangePickupMethodResultDataCallTask implements RequestBodyCompanion {
  private ChangePickupMethodResultData owner;
  private Callable callable;

  ChangePickupMethodResultDataCallTask(ChangePickupMethodResultData owner, Callable callable) {
    this.owner = owner;
    this.callable = callable;
  }

  @Override
  public final Object then(ChainedTask task) throws Exception {
    return this.callable.call();
  }
}
