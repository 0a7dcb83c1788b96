/*
 * Callback that is told when an item of a MenuModel is hidden or shown.
 */
package app;

import android.view.MenuItem;

public interface MenuItemVisibilityListener {
    void onMenuItemHidden(MenuModel menu, MenuItem menuItem);

    void onMenuItemShown(MenuModel menu, MenuItem menuItem);
}
