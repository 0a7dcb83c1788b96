/*
 * Single-method callback: execute takes no arguments and returns nothing.
 */
package o;

public interface ExecutableAction {
    void execute();
}
