/*
 * Mutable holder pairing a name and value with a flag and an amount.
 */
package app;

public final class ValueEntry {
    public java.lang.String name;
    public java.lang.String value;
    public boolean enabled;
    public double amount;
}
