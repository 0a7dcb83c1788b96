/*
 * Declares a single action with no arguments, run through execute().
 */
package o;

public interface Executable
{
    void execute();
}
