/*
 * Plain mutable holder for four public int values, without any behaviour.
 */
package o;

public final class ColorSet {

    public int first;
    public int second;
    public int third;
    public int fourth;
}
