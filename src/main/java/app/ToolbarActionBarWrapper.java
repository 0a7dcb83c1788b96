/*
 * ActionBarBase implementation that holds a ToolbarWidget and the window's Window.Callback. It
 * remembers the last menu visibility so that only changes are acted on. Two inner classes serve as
 * callbacks for the menu presenter and the menu model.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import java.util.ArrayList;

final class ToolbarActionBarWrapper extends ActionBarBase {
    ToolbarWidget decorToolbar;
    private boolean isPrepared;
    private ArrayList<ActionBarBase.MenuVisibilityListener> menuListeners;
    private boolean menuVisible;
    Window.Callback windowCallback;

    final class MenuPresenterCallback implements MenuPresenterContract.Callback {
        /**
         * Set on the first onCloseMenu call, so only the first close on a callback instance
         * reaches the handling branch.
         */
        private boolean dispatched;

        MenuPresenterCallback() {
        }

        @Override
        public final boolean onOpenSubMenu(MenuModel subMenu) {
            Window.Callback callback = ToolbarActionBarWrapper.this.windowCallback;
            // Always reports a sub-menu open as not handled.
            return false;
        }

        @Override
        public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
            if (!this.dispatched) {
                this.dispatched = true;
                ToolbarWidget decorToolbar = ToolbarActionBarWrapper.this.decorToolbar;
                throw null;
            }
        }
    }

    final class MenuModeListener implements MenuModel.Callback {
        MenuModeListener() {
        }

        @Override
        public final void onMenuModeChange(MenuModel menu) {
            Window.Callback callback = ToolbarActionBarWrapper.this.windowCallback;
        }

        @Override
        public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
            // Menu item selections are always reported as not handled.
            return false;
        }
    }

    @Override
    final void onDestroy() {
        throw null;
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean menuVisible) {
        // Only a real change is processed; passing the current visibility again returns with no
        // effect, so duplicate notifications are harmless.
        if (menuVisible != this.menuVisible) {
            this.menuVisible = menuVisible;
            throw null;
        }
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // 1 is KeyEvent.ACTION_UP
        if (keyEvent.getAction() == 1) {
            throw null;
        }
        // Key events other than ACTION_UP, such as ACTION_DOWN, are consumed and reported as
        // handled.
        return true;
    }

    @Override
    public final int getDisplayOptions() {
        throw null;
    }

    @Override
    public final Context getThemedContext() {
        throw null;
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        throw null;
    }

    @Override
    public final boolean closeOptionsMenu() {
        throw null;
    }

    @Override
    public final boolean openOptionsMenu() {
        throw null;
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        throw null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Only forwards to the base class; no toolbar-specific reconfiguration happens here.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final boolean collapseActionView() {
        throw null;
    }

    @Override
    public final int getHeight() {
        throw null;
    }

    /**
     * Left empty, so show and hide animation settings have no effect on this action bar.
     */
    @Override
    public final void setShowHideAnimationEnabled(boolean show) {
    }

    /**
     * Also empty, so the default home-as-up setting is ignored.
     */
    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean hide) {
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        new MenuPresenterCallback();
        new MenuModeListener();
        throw null;
    }
}
