/*
 * A callback with no arguments and no result; perform is invoked to run it.
 */
package common;

public interface Action {
    void perform();
}
