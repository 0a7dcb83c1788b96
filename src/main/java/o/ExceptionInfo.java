/*
 * Snapshot of a throwable for serialization: its localized message, class name and serialized
 * stack trace. The cause chain is captured recursively as nested ExceptionInfo objects and ends
 * with a null cause.
 */
package o;

public final class ExceptionInfo {
    public final java.lang.String message;
    public final java.lang.String className;
    public final java.lang.StackTraceElement[] stackTrace;
    public final ExceptionInfo cause;

    public ExceptionInfo(java.lang.Throwable throwable, StackTraceSerializer stackTraceSerializer) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = stackTraceSerializer.serialize(throwable.getStackTrace());
        java.lang.Throwable cause = throwable.getCause();
        ExceptionInfo exceptionInfo = null;
        if (cause != null) {
            exceptionInfo = new ExceptionInfo(cause, stackTraceSerializer);
        }
        this.cause = exceptionInfo;
    }
}
