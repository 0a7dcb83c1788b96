/*
 * Holds an error code and message as two public strings.
 */
package app;

public final class ErrorInfo {
    public java.lang.String code;
    public java.lang.String message;
}
