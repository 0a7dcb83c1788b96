package common;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the classes that the app names only by a position in its hidden name table, and caches
 * the methods looked up on them under an int key. The table is not part of this program, so every
 * lookup fails the way the app's own decoders fail on an empty table.
 */
public final class Reflect {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(int offset, int length, char key) {
        throw new ArrayIndexOutOfBoundsException("hidden class name " + offset + "/" + length + "/"
                + (int) key + ": last source index " + (offset + length) + " out of bounds for char[0]");
    }
}
