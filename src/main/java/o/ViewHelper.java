/*
 * Static helpers that reach View methods by reflection and ignore any failure. A static
 * initializer looks up computeFitSystemWindows once on API 18 and later and caches it.
 * computeFitSystemWindows calls it only if that lookup succeeded. makeOptionalFit looks up
 * makeOptionalFitsSystemWindows again on each call on API 16 and later. isLaidOut reports whether
 * setPurchasesNeeded.getLayoutDirection returns 1.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewHelper {
    /**
     * Stays null below API 18 or when the lookup fails, which turns computeFitSystemWindows into a
     * no-op.
     */
    private static Method fitSystemWindowsMethod;

    static {
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                fitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
                if (!fitSystemWindowsMethod.isAccessible()) {
                    fitSystemWindowsMethod.setAccessible(true);
                }
            } catch (java.lang.NoSuchMethodException e) {
            }
        }
    }

    public static void makeOptionalFit(View view) {
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                // getMethod sees only public methods, so a non-public one ends in
                // NoSuchMethodException and the call is skipped.
                Method method = view.getClass().getMethod("makeOptionalFitsSystemWindows", new Class[0]);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(view, new Object[0]);
            } catch (java.lang.NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            }
        }
    }

    public static void computeFitSystemWindows(View view, Rect rect, Rect rect2) {
        if (fitSystemWindowsMethod != null) {
            try {
                // Any exception is swallowed, so callers get no sign that the call failed.
                fitSystemWindowsMethod.invoke(view, new Object[]{rect, rect2});
            } catch (Exception e) {
            }
        }
    }

    public static boolean isLaidOut(View view) {
        return setPurchasesNeeded.getLayoutDirection(view) == 1;
    }
}
