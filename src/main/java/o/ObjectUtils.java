/*
 * Null-safe equality and varargs hashing that use java.util.Objects from API 19 and matching
 * hand-written code below it.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectUtils
{
    public static boolean equals(final Object o, final Object o2) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Objects.equals(o, o2);
        }
        return o == o2 || (o != null && o.equals(o2));
    }
    
    public static int hash(final Object... array) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Objects.hash(array);
        }
        // Objects.hash delegates to Arrays.hashCode, so both branches give the same value for the
        // same arguments.
        return Arrays.hashCode(array);
    }
}
