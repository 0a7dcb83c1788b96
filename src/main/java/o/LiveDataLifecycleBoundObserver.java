/*
 * Callback interface whose only method, cancel, takes no arguments and returns nothing.
 */
package o;

public interface LiveDataLifecycleBoundObserver {
    void cancel();
}
