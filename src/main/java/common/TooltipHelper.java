/*
 * Sets a view's tooltip text, using the platform method on API 26 and newer and LegacyTooltip
 * before that.
 */
package common;

import android.os.Build;
import android.view.View;

public class TooltipHelper {
    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(charSequence);
        } else {
            LegacyTooltip.setTooltipText(view, charSequence);
        }
    }
}
