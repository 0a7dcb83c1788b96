/*
 * Process-wide singleton holding the latest Menu, created lazily under the class lock. setMenu and
 * getMenu both lock the instance.
 */
package app;

public final class MenuStateHolder {
    private static final Menu EMPTY_MENU = new Menu(0, false, false, 0, 0);
    public Menu menu;
    private MenuStateHolder() {
    }
    private static MenuStateHolder instance;


    // Keeps only a newer menu; null resets to the empty menu.
    public final void setMenu(Menu menu) {
        synchronized (this) {
            if (menu != null) {
                // A menu with an equal or lower version is dropped. Example: if the held menu is
                // version 5, versions 4 and 5 are ignored and version 6 replaces it.
                if (this.menu != null && this.menu.version >= menu.version) {
                    return;
                }
                this.menu = menu;
            } else {
                this.menu = EMPTY_MENU;
            }
        }
    }

    public final synchronized Menu getMenu() {
        return menu;
    }

    public static MenuStateHolder getInstance() {
        synchronized (MenuStateHolder.class) {
            if (instance == null) {
                instance = new MenuStateHolder();
            }
            return instance;
        }
    }
}
