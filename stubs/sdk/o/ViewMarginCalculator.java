// Stand-in (sticky-headers library, see HeaderAdapter): a header view's margins.
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ViewMarginCalculator {
    public static void initMargins(Rect margins, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            margins.set(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, marginParams.bottomMargin);
        } else {
            margins.set(0, 0, 0, 0);
        }
    }
}
