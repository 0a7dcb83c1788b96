/*
 * Plain holder of three public strings and a count, with no behaviour.
 */
package o;

public class ModuleInfo {

    public java.lang.String extra;

    public java.lang.String label;

    public java.lang.String value;

    public int count;
}
