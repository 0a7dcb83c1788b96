/*
 * Holds five public text fields with no behaviour of their own; each starts as null.
 */
package o;

public final class DisplayTexts {
    public java.lang.String hint;
    public java.lang.String label;
    public java.lang.String subtitle;
    public java.lang.String text;
    public java.lang.String title;

    public DisplayTexts() {
        super();
    }
}
