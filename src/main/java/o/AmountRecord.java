/*
 * Read-only contract exposing an amount, count, label, timestamp and enabled flag.
 */
package o;

public interface AmountRecord {
    public double getAmount();

    public long getCount();

    public java.lang.String getLabel();

    public long getTimestamp();

    public boolean isEnabled();
}
