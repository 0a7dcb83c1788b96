/*
 * Abstract host for a menu mode with a title, subtitle, custom view and menu, all supplied by
 * subclasses. The Callback interface lets a client create, prepare and respond to that menu. Only
 * overlay mode and the title-optional default have code here.
 */
package o;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class MenuHostBase {
    public interface Callback {
        void onMenuModeChange(MenuHostBase mode);
        boolean onCreateMenu(MenuHostBase mode, android.view.Menu menu);
        boolean onPrepareMenu(MenuHostBase mode, android.view.Menu menu);
        boolean onMenuItemSelected(MenuHostBase mode, MenuItem item);
    }

    boolean overlayMode;
    /**
     * An arbitrary object a caller may attach; nothing in this class reads it.
     */
    Object tag;

    public abstract void dismissPopups();

    public abstract View getCustomView();

    public abstract android.view.Menu getMenu();

    public abstract MenuInflater getMenuInflater();
    
    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidateMenu();

    public boolean isTitleOptional() {
        return false;
    }

    public void setOverlayMode(boolean overlayMode) {
        this.overlayMode = overlayMode;
    }

    public abstract void setCustomView(View view);

    public abstract void setMenuRes(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleRes(int resId);
}
