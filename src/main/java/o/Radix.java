/*
 * Validates a radix: returns it when it lies between the bounds of the range built from 2 and 36,
 * otherwise throws IllegalArgumentException naming the radix and that range.
 */
package o;

public class Radix {
    public static final int checkRadix(final int radix) {
        getPickupMaxSecond range;
        if (radix >= (range = new getFlags(2, 36)).ArrayList && radix <= range.dispatchDisplayHint) {
            return radix;
        } else {
            throw new IllegalArgumentException(new java.lang.StringBuilder("radix ").append(radix)
                    .append(" was not in valid range ").append(new getFlags(2, 36)).toString());
        }
    }
}
