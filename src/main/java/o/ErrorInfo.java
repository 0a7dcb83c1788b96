/*
 * A mutable holder for a single integer error code.
 */
package o;

public final class ErrorInfo {
    public int code;
}
