/*
 * Returns a new DefaultKeyListenerSetter from each getDrawableState call; Holder keeps one shared
 * provider instance.
 */
package o;

public final class SetKeyListenerProvider implements isDone<KeyListenerSetter> {
  @Override
  public final KeyListenerSetter getDrawableState() {
    return (KeyListenerSetter) new DefaultKeyListenerSetter();
  }

  public static final class Holder {
    public static final SetKeyListenerProvider INSTANCE = new SetKeyListenerProvider();
  }
}
