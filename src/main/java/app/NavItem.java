package app;

import android.graphics.drawable.Drawable;

/**
 * One tab of the bottom bar: its icon and label, and the colours and icons that override the bar's
 * own. A colour of 0 and an empty colour code mean unset.
 */
public class NavItem {
    public int position;
    public String label;
    public int iconResource;
    public Drawable icon;
    public int activeIconResource;
    public Drawable focusInactiveIcon;
    public int inactiveIconResource;
    public Drawable inactiveIcon;
    public boolean inactiveIconAvailable;
    public int activeColorResource;
    public String activeColorCode;
    public int activeColor;
    public int inactiveColorResource;
    public String inactiveColorCode;
    public int inactiveColor;
    public BadgeItem badgeItem;

    public NavItem(int iconResource, String label) {
        this.iconResource = iconResource;
        this.label = label;
    }
}
