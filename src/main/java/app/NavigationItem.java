/*
 * Mutable holder for a navigation entry's display and state values; the constructor sets only code
 * and message, leaving selected false and the rest at Java defaults.
 */
package app;

import android.graphics.drawable.Drawable;

public final class NavigationItem {
    java.lang.String label;
    public Drawable background;
    int adapterIndex;
    Drawable disabledIcon;
    int position;
    ItemTracker tracker;
    public int width;
    public int id;
    public Drawable icon;
    int frameSize;
    int iconResId;
    int flags;
    java.lang.String deviceId;
    public boolean selected = false;
    int code;
    java.lang.String message;

    public NavigationItem(int code, java.lang.String message) {
        this.code = code;
        this.message = message;
    }
}
