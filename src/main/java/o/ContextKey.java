/*
 * Context element that creates value handles, looked up through the single shared Key instance.
 */
package o;

public interface ContextKey extends ElementContext.Element
{
    Key KEY = Key.KEY;

    <T> ValueHandle<T> createValue();

    final class Key implements ElementContext.ElementKey<ContextKey>
    {
        static final Key KEY = new Key();

        private Key() {}
    }
}
