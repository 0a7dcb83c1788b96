/*
 * Checks that a context's theme defines colorPrimary and throws IllegalArgumentException when it
 * does not.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;

import com.jaldara.ph.R;

final class ThemeUtils
{
    private static final int[] THEME_ATTRS;
    
    static {
        THEME_ATTRS = new int[] { R.attr.colorPrimary };
    }
    
    static void checkAppCompatTheme(final Context context) {
        final TypedArray attributes = context.obtainStyledAttributes(ThemeUtils.THEME_ATTRS);
        // The result is read before recycle, because a recycled TypedArray may no longer be used.
        final boolean hasValue = attributes.hasValue(0);
        if (attributes != null) {
            attributes.recycle();
        }
        if (!hasValue) {
            throw new IllegalArgumentException("You need to use a Theme.AppCompat theme (or descendant) with the design library.");
        }
    }
}
