/*
 * Two yes-or-no checks: one on an exception, one on a LogEventDroppedReason.
 */
package o;

interface setForceDarkAllowed
{
    boolean isException(final Exception exception);
    
    boolean onLogEvent(final LogEventDroppedReason reason);
}
