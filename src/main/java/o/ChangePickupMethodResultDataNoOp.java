/*
 * Continuation that ignores the previous task and returns null; the scheduler uses it only to
 * advance its tail.
 */
package o;

final class ChangePickupMethodResultDataNoOp implements RequestBodyCompanion {
  private ChangePickupMethodResultData owner;

  ChangePickupMethodResultDataNoOp(ChangePickupMethodResultData owner) {
    this.owner = owner;
  }

  @Override
  public final Object then(ChainedTask task) throws Exception {
    return null;
  }
}
