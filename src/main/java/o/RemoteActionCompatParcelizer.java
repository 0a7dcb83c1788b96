/*
 * Singleton ValueSupplier whose get returns FileSystem.value(); the private constructor leaves
 * INSTANCE as the only instance.
 */
package o;

public final class RemoteActionCompatParcelizer implements ValueSupplier {
  public static final RemoteActionCompatParcelizer INSTANCE = new RemoteActionCompatParcelizer();

  @Override
  public final Object get() {
    InstanceHolder holder = StringBuilder.holder;
    return FileSystem.value();
  }

  private RemoteActionCompatParcelizer() {}
}
