/*
 * Mutable holder of a name, a value and an int type.
 */
package app;

public final class NamedEntry {
    public String name;
    public String value;
    public int type;
}
