/*
 * Generic source of Z values that also reports a count and can be reset.
 */
package o;

public interface ValueSource<Z> {
    int count();

    void reset();

    Z value();
}
