/*
 * Builds a new ColorStateList from an input ColorStateList. buildColorStateList asks getStateColor
 * for the input's color under fixed combinations of the selected, pressed, focused and hovered
 * states, then pairs those colors with state sets. On API 21 and later only two entries are built,
 * and every sampled color has its alpha doubled, capped at 255. On older versions the full state
 * matrix is kept and colors pass through unchanged.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

public final class ColorStateListHelper {
    /**
     * Read once when the class loads; it decides both the layout of the list and whether alpha is
     * doubled.
     */
    private static boolean isApi21 = (Build.VERSION.SDK_INT >= 21);
    private static final int[] PRESSED_STATE = new int[]{16842919};
    private static final int[] HOVERED_FOCUSED_STATE = new int[]{16843623, 16842908};
    private static final int[] FOCUSED_STATE = new int[]{16842908};
    private static final int[] HOVERED_STATE = new int[]{16843623};
    private static final int[] SELECTED_PRESSED_STATE = new int[]{16842913, 16842919};
    private static final int[] SELECTED_HOVERED_FOCUSED_STATE = new int[]{16842913, 16843623, 16842908};
    private static final int[] SELECTED_FOCUSED_STATE = new int[]{16842913, 16842908};
    private static final int[] SELECTED_HOVERED_STATE = new int[]{16842913, 16843623};
    private static final int[] SELECTED_STATE = new int[]{16842913};

    private static int doubleAlpha(int i) {
        // Shifting left one bit doubles alpha before the cap, e.g. alpha 100 becomes 200 and alpha
        // 200 becomes 255.
        int min = Math.min(Color.alpha(i) << 1, 255);
        if (min < 0 || min > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the low 24 color bits and places the new alpha in the top byte.
        return (i & 16777215) | (min << 24);
    }

    public static ColorStateList buildColorStateList(ColorStateList colorStateList) {
        if (isApi21) {
            // A selected view gets the selected-pressed color; every other state falls back to the
            // pressed color.
            return new ColorStateList(new int[][]{SELECTED_STATE, StateSet.NOTHING}, new int[]{getStateColor(colorStateList, SELECTED_PRESSED_STATE), getStateColor(colorStateList, PRESSED_STATE)});
        }
        // The first matching state set wins, so combined states come before single ones; plain
        // selected and the empty set map to 0, which is fully transparent.
        return new ColorStateList(new int[][]{SELECTED_PRESSED_STATE, SELECTED_HOVERED_FOCUSED_STATE, SELECTED_FOCUSED_STATE, SELECTED_HOVERED_STATE, SELECTED_STATE, PRESSED_STATE, HOVERED_FOCUSED_STATE, FOCUSED_STATE, HOVERED_STATE, StateSet.NOTHING}, new int[]{getStateColor(colorStateList, SELECTED_PRESSED_STATE), getStateColor(colorStateList, SELECTED_HOVERED_FOCUSED_STATE), getStateColor(colorStateList, SELECTED_FOCUSED_STATE), getStateColor(colorStateList, SELECTED_HOVERED_STATE), 0, getStateColor(colorStateList, PRESSED_STATE), getStateColor(colorStateList, HOVERED_FOCUSED_STATE), getStateColor(colorStateList, FOCUSED_STATE), getStateColor(colorStateList, HOVERED_STATE), 0});
    }

    private static int getStateColor(ColorStateList colorStateList, int[] iArr) {
        // A null input yields 0; a state the input does not match falls back to the input's
        // default color.
        int color = colorStateList != null ? colorStateList.getColorForState(iArr, colorStateList.getDefaultColor()) : 0;
        return isApi21 ? doubleAlpha(color) : color;
    }
}
