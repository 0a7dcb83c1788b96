/*
 * Singleton ValueFactory whose create returns whatever OrderProgressResult.snapshot() gives at the
 * time of each call.
 */
package o;

public final class ProgressSupplier implements ValueFactory {
  public final static ProgressSupplier INSTANCE = new ProgressSupplier();

  @Override
  public final Object create() {
    AppEnvironment ignored = AppEnvironmentHolder.environment;
    return OrderProgressResult.snapshot();
  }

  private ProgressSupplier() {
  }
}
