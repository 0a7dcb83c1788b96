/*
 * Utility subclass of getArity holding a null-tolerant equality check.
 */
package o;

import javax.annotation.CheckForNull;

public final class LinkedBlockingQueue extends getArity {
    public static boolean dispatchDisplayHint(@CheckForNull Object obj, @CheckForNull Object obj2) {
        // Returns true for the same reference, including two nulls; otherwise it defers to
        // obj.equals.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
