/*
 * Declares a single no-argument run method with no result, for units of work.
 */
package o;

public interface Task {

    public void run();
}
