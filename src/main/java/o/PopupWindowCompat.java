/*
 * Backports three PopupWindow features to older Android versions: gravity-aware drop-down
 * placement, overlap-anchor and window layout type. On new enough versions each call goes straight
 * to the platform method. Otherwise the last two reach private members by reflection; these are
 * looked up once, cached in static fields, and any failure is silently ignored.
 */
package o;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowCompat {
    private static Field mOverlapAnchorField;
    private static boolean triedWindowLayoutType;
    private static boolean triedOverlapAnchor;
    private static Method setWindowLayoutTypeMethod;

    public static void showAsDropDownCompat(PopupWindow popupWindow, View view, int xOffset, int yOffset, int gravity) {
        if (Build.VERSION.SDK_INT >= 19) {
            popupWindow.showAsDropDown(view, xOffset, yOffset, gravity);
            return;
        }
        int x = xOffset;
        // Right-aligned gravity: shift so the popup's right edge meets the anchor's.
        if ((GravityHelper.getAbsoluteGravity(gravity, ViewHelper.getLayoutDirection(view)) & 7) == 5) {
            // Example: with popup width 300, anchor width 100 and xOffset 0, x becomes -200, so
            // the popup's right edge lines up with the anchor's.
            x = xOffset - (popupWindow.getWidth() - view.getWidth());
        }
        popupWindow.showAsDropDown(view, x, yOffset);
    }

    public static void setOverlapAnchorCompat(PopupWindow popupWindow, boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setOverlapAnchor(overlapAnchor);
            return;
        }
        // Below API 21 this call does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            if (!triedOverlapAnchor) {
                try {
                    mOverlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    mOverlapAnchorField.setAccessible(true);
                } catch (java.lang.NoSuchFieldException ignored) {
                }
                // Marked as tried even when the lookup fails, so a missing field is searched for
                // only once and later calls go straight to the null check.
                triedOverlapAnchor = true;
            }
            if (mOverlapAnchorField != null) {
                try {
                    mOverlapAnchorField.set(popupWindow, overlapAnchor);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    public static void setWindowLayoutTypeCompat(PopupWindow popupWindow, int layoutType) {
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setWindowLayoutType(layoutType);
            return;
        }
        if (!triedWindowLayoutType) {
            try {
                setWindowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", int.class);
                setWindowLayoutTypeMethod.setAccessible(true);
            } catch (Exception ignored) {
            }
            // Set after the first attempt whatever its outcome; a failed lookup leaves the method
            // null, and later calls then do nothing.
            triedWindowLayoutType = true;
        }
        if (setWindowLayoutTypeMethod != null) {
            try {
                setWindowLayoutTypeMethod.invoke(popupWindow, layoutType);
            } catch (Exception ignored) {
            }
        }
    }
}
