/*
 * Holds four public string fields and has no behavior.
 */
package o;

public final class PickupMethodStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
