/*
 * Static helpers returning unmodifiable lists: a one-element list, and a read-only view over the
 * varargs array.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    @Deprecated
    public static <T> List<T> singleton(T single) {
        return Collections.singletonList(single);
    }

    @Deprecated
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
