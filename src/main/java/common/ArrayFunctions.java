/*
 * Static helpers that turn object arrays into lists and return a char array's only element. Each
 * helper first passes its array to NullChecks.checkNotNull.
 */
package common;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;

public class ArrayFunctions extends ArrayFunctionsBase {
    /**
     * Returns a new java.util.ArrayList filled from an ArrayCollection view of the array, for any
     * length including zero.
     */
    public static final <T> List<T> asList(T[] $this$asList) {
        NullChecks.checkNotNull($this$asList, "");
        return (List) new java.util.ArrayList<>(new ArrayCollection<>($this$asList, false));
    }

    public static final char single(char[] $this$single) {
        NullChecks.checkNotNull($this$single, "");
        // Exactly one element is required: length 0 throws NoSuchElementException, and length 2 or
        // more throws IllegalArgumentException.
        switch ($this$single.length) {
            case 1:
                return $this$single[0];
            case 0:
                throw new NoSuchElementException("Array is empty.");
            default:
                throw new java.lang.IllegalArgumentException("Array has more than one element.");
        }
    }

    public static final <T> List<T> toList(T[] $this$toList) {
        NullChecks.checkNotNull($this$toList, "");
        // Empty arrays return the shared Kotlin EmptyList instance, and one element gets an
        // immutable singleton list; only longer arrays get a new ArrayList.
        switch ($this$toList.length) {
            case 0:
                return (List) EmptyList.INSTANCE;
            case 1:
                return Collections.singletonList($this$toList[0]);
            default:
                NullChecks.checkNotNull($this$toList, "");
                return (List) new java.util.ArrayList<>(new ArrayCollection<>($this$toList, false));
        }
    }
}
