/*
 * Builds the shared CONFIG once, at class initialization, after ConfigRegistry has registered into
 * the builder.
 */
package o;

public abstract class StaticConfigHolder {
  public static final Config CONFIG;

  public abstract LayoutResult cancelLayout();

  static {
    final Config.Builder builder = new Config.Builder();
    ConfigRegistry.instance.register(builder);
    CONFIG = builder.build();
  }

  private StaticConfigHolder() {
  }
}
