/*
 * Declares one method that returns the current time as a long.
 */
package app;

public interface TimeSource
{
    long currentTime();
}
