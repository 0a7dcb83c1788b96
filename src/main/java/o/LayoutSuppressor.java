/*
 * Calls the hidden ViewGroup.suppressLayout through reflection, resolving the method once into
 * static fields. When the method cannot be found or the call fails, the request is dropped without
 * notice.
 */
package o;

import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LayoutSuppressor {
    private static boolean initialized;
    private static Method suppressLayoutMethod;

    static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        ensureMethodLoaded();
        if (suppressLayoutMethod != null) {
            try {
                // The boolean is autoboxed for invoke, and exceptions thrown by the target are
                // swallowed along with access errors.
                suppressLayoutMethod.invoke(viewGroup, suppress);
            } catch (IllegalAccessException
                    | InvocationTargetException e) {
                // Suppress any exception.
            }
        }
    }

    private static void ensureMethodLoaded() {
        if (initialized) {
            return;
        }
        try {
            LayoutSuppressor.suppressLayoutMethod = ViewGroup.class.getDeclaredMethod("suppressLayout", boolean.class);
            LayoutSuppressor.suppressLayoutMethod.setAccessible(true);
        } catch (java.lang.NoSuchMethodException e) {
            // Suppress any exception.
        }
        // Set even after a failed lookup, so the search runs at most once.
        LayoutSuppressor.initialized = true;
    }
}
