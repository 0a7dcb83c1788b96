/*
 * Plain mutable holder for a value, an ApiCallback listener and a key.
 */
package o;

public class ValueHolder {
    public Object value;
    public ApiCallback listener;
    public java.lang.String key;
}
