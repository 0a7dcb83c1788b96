package common;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typefaces: the regular one for text, and a bold one for the selected tab.
 */
public final class FontUtil {

    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getNormalTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getSelectedTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }
}
