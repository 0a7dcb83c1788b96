/*
 * Defines a single callback that takes no arguments and returns nothing.
 */
package o;

public interface Action {
    public void invoke();
}
