/*
 * Singleton ValueFactory whose create casts SizeState.current() to int and returns it boxed as an
 * Integer.
 */
package o;

public final class SizeProvider implements ValueFactory {
  public final static SizeProvider INSTANCE = new SizeProvider();

  @Override
  public final Object create() {
    AppEnvironment ignored = AppEnvironmentHolder.environment;
    return java.lang.Integer.valueOf((int)SizeState.current());
  }

  private SizeProvider() {
  }
}
