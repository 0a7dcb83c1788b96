/*
 * A single ObjectProvider, created in the static initializer, whose provide() returns
 * DisplayHint.getDisplayHint().
 */
package o;

public final class DisplayProvider implements ObjectProvider {
  public static final DisplayProvider INSTANCE;
  
  private DisplayProvider() {}
  
  @Override
  public final Object provide() {
    // only read; the value is not used
    StateValue stateValue = SharedState.value;
    return DisplayHint.getDisplayHint();
  }
  
  static {
    DisplayProvider displayProvider = new DisplayProvider();
    INSTANCE = displayProvider;
  }
}
