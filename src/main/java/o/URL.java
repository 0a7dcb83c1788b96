/*
 * Static helpers for null-tolerant equality, varargs hashing and a builder that produces strings
 * shaped like "SimpleName{key=value, key=value}".
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class URL {

    public static final class Builder {
        private final Object reference;
        private final List<java.lang.String> fields;

        static {
            // Runs when Builder is first initialized. If the library cannot be loaded, the class
            // fails to initialize with UnsatisfiedLinkError.
            System.loadLibrary("a5dc9c");
        }

        public Builder(Object reference) {
            if (reference == null) {
                throw new java.lang.NullPointerException("null reference");
            }
            this.reference = reference;
            this.fields = new java.util.ArrayList<>();
        }

        public final Builder add(java.lang.String str, Object obj) {
            List<java.lang.String> list = this.fields;
            // String.valueOf turns a null value into the text "null". For example, add("id",
            // 5).add("x", null) stores "id=5" and "x=null".
            java.lang.String valueOf = java.lang.String.valueOf(obj);
            list.add(new java.lang.StringBuilder().append(str).append("=").append(valueOf).toString());
            return this;
        }

        public static native int l(int i, int i2);

        @Override
        public final java.lang.String toString() {
            // The capacity of 100 is only a starting size, and longer output grows the buffer.
            java.lang.StringBuilder sb = new java.lang.StringBuilder(100);
            sb.append(this.reference.getClass().getSimpleName());
            sb.append('{');
            int size = this.fields.size();
            for (int i = 0; i < size; i++) {
                sb.append(this.fields.get(i));
                // The separator goes only between entries. With the entries above on an Order
                // reference the result is "Order{id=5, x=null}", and with no entries it is
                // "Order{}".
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }

    public static boolean equal(Object obj, Object obj2) {
        // Same reference, including both null, gives true. A null first argument with a different
        // second gives false. Otherwise the first argument's equals decides.
        if (obj != obj2) {
            if (obj == null) {
                return false;
            }
            if (!obj.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    public static int hash(Object... objArr) {
        // The result depends on element order. A call with no arguments hashes an empty array,
        // which gives 1.
        return Arrays.hashCode(objArr);
    }

    public static Builder of(Object obj) {
        return new Builder(obj);
    }
}
