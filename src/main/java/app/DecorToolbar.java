/*
 * Contract for a toolbar used as window decor: it shows, hides and queries the overflow menu,
 * wires up the menu and its callbacks, and sets visibility and the window title.
 */
package app;

import android.view.Window;

public interface DecorToolbar {
    boolean canShowOverflowMenu();

    void dismissPopupMenus();

    boolean hasExpandedActionView();

    boolean hideOverflowMenu();

    boolean isOverflowMenuShowing();

    void setMenu(android.view.Menu menu, MenuPresenterBase.MenuCallback menuCallback);

    void setMenuPrepared();

    void setVisibility(int i);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);

    boolean showOverflowMenu();
}
