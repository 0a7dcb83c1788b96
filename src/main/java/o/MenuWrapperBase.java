/*
 * Wraps menu items and submenus in wrapper objects cached by the ExtendedMenuItem or
 * ExtendedSubMenu they wrap, so repeated lookups return the same wrapper. Both caches are created
 * on first use, and clear and the remove methods trim them.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

abstract class MenuWrapperBase<T> extends ObjectWrapper<T> {
    private Map<ExtendedMenuItem, MenuItem> menuItems;
    private Map<ExtendedSubMenu, SubMenu> subMenus;
    final Context context;

    MenuWrapperBase(Context context, T object) {
        super(object);
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem menuItem) {
        // Items that are not ExtendedMenuItem pass through unwrapped and are not cached.
        if (menuItem instanceof ExtendedMenuItem) {
            ExtendedMenuItem extendedItem = (ExtendedMenuItem) menuItem;
            if (this.menuItems == null) {
                this.menuItems = new CompactArrayMap<>();
            }
            MenuItem cached = this.menuItems.get(menuItem);
            if (cached == null) {
                Context context = this.context;
                // API 16 and later get MenuItemWrapperV16, and older platforms get
                // MenuItemWrapperLegacy. The choice is made once per item, because the wrapper is
                // cached.
                MenuItem wrapped = Build.VERSION.SDK_INT >= 16 ? new MenuItemWrapperV16(context, extendedItem) : new MenuItemWrapperLegacy(context, extendedItem);
                this.menuItems.put(extendedItem, wrapped);
                return wrapped;
            }
            return cached;
        }
        return menuItem;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        // Submenus follow the same rule as items but always get a WrappedSubMenu, whatever the API
        // level.
        if (subMenu instanceof ExtendedSubMenu) {
            ExtendedSubMenu extendedSubMenu = (ExtendedSubMenu) subMenu;
            if (this.subMenus == null) {
                this.subMenus = new CompactArrayMap<>();
            }
            SubMenu cached = this.subMenus.get(extendedSubMenu);
            if (cached == null) {
                Context context = this.context;
                WrappedSubMenu wrapped = new WrappedSubMenu(context, extendedSubMenu);
                this.subMenus.put(extendedSubMenu, wrapped);
                return wrapped;
            }
            return cached;
        }
        return subMenu;
    }

    /**
     * Empties both caches but keeps the map objects; a null map means nothing was ever wrapped.
     */
    final void clear() {
        Map<ExtendedMenuItem, MenuItem> map = this.menuItems;
        if (map != null) {
            map.clear();
        }
        Map<ExtendedSubMenu, SubMenu> map2 = this.subMenus;
        if (map2 != null) {
            map2.clear();
        }
    }

    final void removeByGroupId(int i) {
        if (this.menuItems == null) {
            return;
        }
        // Only the item cache is scanned, and submenu wrappers stay. Removing through the iterator
        // drops every item of group i.
        Iterator<ExtendedMenuItem> it = this.menuItems.keySet().iterator();
        while (it.hasNext()) {
            if (i == it.next().getGroupId()) {
                it.remove();
            }
        }
    }

    final void removeByItemId(int i) {
        if (this.menuItems == null) {
            return;
        }
        Iterator<ExtendedMenuItem> it = this.menuItems.keySet().iterator();
        while (it.hasNext()) {
            if (i == it.next().getItemId()) {
                // Item ids are treated as unique here: only the first match is removed before
                // returning.
                it.remove();
                return;
            }
        }
    }
}
