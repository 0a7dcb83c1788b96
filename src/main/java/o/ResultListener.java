/*
 * Value provider interface with a nested Handler type, a listener typed to UiOptions.
 */
package o;

public interface ResultListener<V> extends ValueProvider<V> {

    public interface Handler<V> extends TypedListener<UiOptions> {
    }
}
