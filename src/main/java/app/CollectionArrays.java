/*
 * Copies a Collection's elements into an Object array, either a new one or one the caller
 * supplies. Both methods size the array from size() but go by what the iterator actually yields:
 * they grow the array when more elements arrive and trim it or mark its end when fewer do. An
 * empty collection gives the shared EMPTY array or the caller's own array.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionArrays {
    /**
     * Shared zero-length result, so an empty collection costs no allocation.
     */
    private static final Object[] EMPTY = new Object[0];

    public static final Object[] toArray(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        int size = collection.size();
        if (size != 0) {
            Iterator<?> it = collection.iterator();
            if (it.hasNext()) {
                Object[] result = new Object[size];
                int i = 0;
                while (true) {
                    int count = i + 1;
                    result[i] = it.next();
                    // count is the number of elements stored so far; once it reaches the array
                    // length the array is full, and only a further element forces growth.
                    if (count >= result.length) {
                        if (!it.hasNext()) {
                            return result;
                        }
                        // the collection yielded more than its size; grow by about half
                        int newSize = count * 3 + 1 >>> 1;
                        // Example: count 4 gives (4*3+1)>>>1 = 6. The unsigned shift keeps a
                        // moderate overflow of count*3+1 positive; if the result is still not
                        // above count, the size is capped at 2147483645, and an array already at
                        // that cap throws OutOfMemoryError.
                        if (newSize <= count) {
                            if (count < 2147483645) {
                                newSize = 2147483645;
                            } else {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                        Intrinsics.checkNotNullExpressionValue(result, "");
                    } else if (!it.hasNext()) {
                        // Fewer elements arrived than size() reported, so the array is cut to
                        // count; for example size 5 with 3 elements gives a length-3 array.
                        result = Arrays.copyOf(result, count);
                        Intrinsics.checkNotNullExpressionValue(result, "");
                        return result;
                    }
                    i = count;
                }
            }
        }
        // Reached when size() is 0 or the iterator yields nothing.
        return EMPTY;
    }

    public static final Object[] copyToArray(Collection<?> collection, Object[] array) {
        Intrinsics.checkNotNullParameter(collection, "");
        int size = collection.size();
        if (size != 0) {
            Iterator<?> it = collection.iterator();
            if (it.hasNext()) {
                Object[] target = array;
                int i = 0;
                // A caller array that is too small is replaced by a new one of the same component
                // type with length size(); otherwise elements go straight into the caller's array.
                if (size > array.length) {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    Intrinsics.checkNotNull(created, "");
                    target = (Object[]) created;
                }
                while (true) {
                    int count = i + 1;
                    target[i] = it.next();
                    if (count >= target.length) {
                        if (!it.hasNext()) {
                            return target;
                        }
                        // the collection yielded more than its size; grow by about half
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            if (count < 2147483645) {
                                newSize = 2147483645;
                            } else {
                                throw new OutOfMemoryError();
                            }
                        }
                        target = Arrays.copyOf(target, newSize);
                        Intrinsics.checkNotNullExpressionValue(target, "");
                    } else if (!it.hasNext()) {
                        // When the caller's array was used and has room left, the slot after the
                        // last element is set to null to mark the end and that array is returned;
                        // a new array is trimmed instead.
                        if (target == array) {
                            array[count] = null;
                            return array;
                        }
                        Object[] trimmed = Arrays.copyOf(target, count);
                        Intrinsics.checkNotNullExpressionValue(trimmed, "");
                        return trimmed;
                    }
                    i = count;
                }
            }
        }
        // Empty collection: the caller's array comes back unchanged apart from a nulled first
        // slot, if it has one.
        if (array.length > 0) {
            array[0] = null;
        }
        return array;
    }
}
