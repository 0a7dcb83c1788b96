/*
 * Holds NONE, a constant set to 0 in a static initializer.
 */
package o;

public final class Flags {

    public static final int NONE;

    static {
        NONE = 0;
    }
}
