/*
 * Declares a property-like holder that returns its value, a delegate object and a typed getter
 * view.
 */
package app;

public interface ValueHolder<V> extends BaseProperty<V>, ValueFunction<V> {
   V get();

   Object getDelegate();

   ValueHolder.Getter<V> getGetter();

   public interface Getter<V> extends BaseProperty.Accessor<V>, ValueFunction<V> {
   }
}
