/*
 * Declares a single boolean query, isValid, that implementers answer.
 */
package app;

public interface Validatable
{
    boolean isValid();
}
