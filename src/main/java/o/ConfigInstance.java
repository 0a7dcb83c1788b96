/*
 * Static helpers that read or set a view's start and end margins. On API 17 and later they use the
 * relative-margin methods; below that they fall back to leftMargin and rightMargin, as for a
 * left-to-right layout.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

public final class ConfigInstance {
    public static int getMarginStartCompat(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= 17) {
            return marginLayoutParams.getMarginStart();
        }
        return marginLayoutParams.leftMargin;
    }

    public static int getMarginEndCompat(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= 17) {
            return marginLayoutParams.getMarginEnd();
        }
        return marginLayoutParams.rightMargin;
    }

    public static void setMarginEndCompat(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        if (Build.VERSION.SDK_INT >= 17) {
            marginLayoutParams.setMarginEnd(i);
        } else {
            marginLayoutParams.rightMargin = i;
        }
    }
}
