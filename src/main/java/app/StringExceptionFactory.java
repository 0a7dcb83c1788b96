/*
 * Contract for creating a StringException from a given message string.
 */
package app;

public interface StringExceptionFactory {
    StringException newException(java.lang.String message);
}
