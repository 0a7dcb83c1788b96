/*
 * Declares a single boolean query, isLoggable, that implementers answer.
 */
package app;

public interface Loggable
{
    boolean isLoggable();
}
