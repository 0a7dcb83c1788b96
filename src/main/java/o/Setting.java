/*
 * Plain mutable holder with public enabled, value and name fields and no behaviour.
 */
package o;

public final class Setting {

    public boolean enabled;
    public String value;
    public String name;
}
