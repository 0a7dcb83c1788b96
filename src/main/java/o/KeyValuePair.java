/*
 * Mutable pair of a string key and a string value, both held in public fields.
 */
package o;

public final class KeyValuePair {
    public java.lang.String key;
    public java.lang.String value;
}
