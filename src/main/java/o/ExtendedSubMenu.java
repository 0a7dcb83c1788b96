/*
 * Joins ExtendedMenu with the platform SubMenu; MenuWrapperBase wraps instances of it in
 * WrappedSubMenu.
 */
package o;

import android.view.SubMenu;

public interface ExtendedSubMenu extends ExtendedMenu, SubMenu {
}
