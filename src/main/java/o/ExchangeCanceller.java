/*
 * One-method callback; each implementation decides what cancel() stops.
 */
package o;

public interface ExchangeCanceller
{
    void cancel();
}
