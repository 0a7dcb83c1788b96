/*
 * Adapts a Toolbar to the DecorToolbar interface by keeping title, subtitle, icon, logo,
 * navigation icon and custom view state and pushing it to the toolbar according to a
 * displayOptions bitmask. The constructor reads the actionBarStyle theme attributes, applies them
 * and installs a navigation click listener that forwards a menu item selection to the window
 * callback once the menu is prepared. In the code, bits 1 and 2 choose icon or logo, 4 the
 * navigation icon and its description, 8 the title and subtitle, and 16 the custom view.
 * setDisplayOptions reapplies only the parts whose bits changed, and the overflow menu calls go
 * through the toolbar's menu view and its presenter.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;

public final class ToolbarWrapper implements DecorToolbar {
    Toolbar toolbar;
    /**
     * Current title, kept even while bit 8 is off so it can be restored when that bit is set
     * again.
     */
    CharSequence title;
    Window.Callback windowCallback;
    /**
     * Set by setMenuPrepared; navigation clicks are forwarded only after it becomes true.
     */
    boolean menuPrepared;
    /**
     * Starts at 0, so anything the constructor reads before its setDisplayOptions call is stored
     * but not yet shown.
     */
    private int displayOptions;
    /**
     * Resource ID of the default navigation description; 0 means none has been set.
     */
    private int navigationContentDescRes = 0;
    private int defaultNavigationContentDescription = 0;
    /**
     * View inflated from the theme's custom layout; it is attached to the toolbar only while bit
     * 16 is set.
     */
    private View inflatedCustomView;
    private Drawable icon;
    private Drawable logo;
    private Drawable defaultNavIcon;
    /**
     * The navigation icon in use; when null, defaultNavIcon from the theme is shown instead.
     */
    private Drawable userNavIcon;
    private CharSequence navContentDescription;
    private CharSequence subtitle;
    /**
     * Once true, setWindowTitle no longer replaces the title.
     */
    private boolean titleSet;
    private ToolbarMenuPresenter actionMenuPresenter;
    /**
     * Holds the last embedded tab view, which is only ever removed from the toolbar, never added
     * by this class.
     */
    private View customView;

    public ToolbarWrapper(Toolbar toolbar) {
        // Uses the standard up-description string resource for the navigation button.
        this(toolbar, true, com.jaldara.ph.R.string.abc_action_bar_up_description);
    }

    private ToolbarWrapper(Toolbar toolbar, boolean showHome, int upDescriptionRes) {
        this.toolbar = toolbar;
        title = toolbar.titleText;
        subtitle = toolbar.subtitleText;
        // A title the toolbar already has counts as explicitly set.
        titleSet = title != null;
        ImageView navButton = toolbar.navButtonView;
        userNavIcon = navButton != null ? navButton.getDrawable() : null;
        Context context = toolbar.getContext();
        // Reads the action bar style attributes of the current theme.
        TintTypedArray attributes = new TintTypedArray(context, context.obtainStyledAttributes(null, ResourceIds.ToolbarStyleable.toolbarAttrs, com.jaldara.ph.R.attr.actionBarStyle, 0));
        defaultNavIcon = attributes.getDrawable(ResourceIds.ToolbarStyleable.navigationIconAttr);
        // A theme title wins over the toolbar's own; with displayOptions still 0 the check below
        // fails, so the text reaches the toolbar only when setDisplayOptions at the end turns bit
        // 8 on.
        CharSequence titleText = attributes.typedArray.getText(27);
        if (!TextUtils.isEmpty(titleText)) {
            this.titleSet = true;
            this.title = titleText;
            if ((this.displayOptions & 8) != 0) {
                this.toolbar.setTitle(titleText);
            }
        }

        CharSequence subtitleText = attributes.typedArray.getText(25);
        if (!TextUtils.isEmpty(subtitleText)) {
            this.subtitle = subtitleText;
            if ((this.displayOptions & 8) != 0) {
                this.toolbar.setSubtitle(subtitleText);
            }
        }

        Drawable iconDrawable = attributes.getDrawable(ResourceIds.ToolbarStyleable.iconAttr);
        if (iconDrawable != null) {
            this.icon = iconDrawable;
            // With displayOptions still 0 this clears the toolbar logo; the later
            // setDisplayOptions call reapplies it if bits 1 or 2 come from the theme.
            this.updateToolbarLogo();
        }

        Drawable logoDrawable = attributes.getDrawable(ResourceIds.ToolbarStyleable.logoAttr);
        if (logoDrawable != null) {
            this.logo = logoDrawable;
            this.updateToolbarLogo();
        }

        // The theme's navigation icon is used only when the toolbar had none of its own.
        if (this.userNavIcon == null && this.defaultNavIcon != null) {
            this.userNavIcon = this.defaultNavIcon;
            this.updateNavigationIcon();
        }

        // Because the current options are 0, every set bit counts as changed; for example, 12
        // pushes the navigation icon (bit 4) and the title and subtitle (bit 8).
        this.setDisplayOptions(attributes.typedArray.getInt(10, 0));
        int customLayout = attributes.typedArray.getResourceId(9, 0);
        if (customLayout != 0) {
            // Inflated with attachToRoot false so it can be added or removed under bit 16 control.
            View inflated = LayoutInflater.from(this.toolbar.getContext()).inflate(customLayout, this.toolbar, false);
            if (this.inflatedCustomView != null && (this.displayOptions & 16) != 0) {
                this.toolbar.removeView(this.inflatedCustomView);
            }

            this.inflatedCustomView = inflated;
            // Together with the call below this attaches the view exactly once: here if bit 16 was
            // already on, otherwise through the bit 16 change in setDisplayOptions.
            if (this.inflatedCustomView != null && (this.displayOptions & 16) != 0) {
                this.toolbar.addView(this.inflatedCustomView);
            }

            this.setDisplayOptions(this.displayOptions | 16);
        }

        int height = attributes.typedArray.getLayoutDimension(13, 0);
        // Only a positive height is applied; 0, meaning no value, and negative layout constants
        // are ignored.
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = this.toolbar.getLayoutParams();
            layoutParams.height = height;
            this.toolbar.setLayoutParams(layoutParams);
        }

        int contentInsetStart = attributes.typedArray.getDimensionPixelOffset(7, -1);
        int contentInsetEnd = attributes.typedArray.getDimensionPixelOffset(3, -1);
        // A value of -1 means the attribute is absent; if only one is given the other becomes 0,
        // so start 16 and end -1 give insets (16, 0).
        if (contentInsetStart >= 0 || contentInsetEnd >= 0) {
            this.toolbar.setContentInsetsRelative(Math.max(contentInsetStart, 0), Math.max(contentInsetEnd, 0));
        }

        int titleAppearance = attributes.typedArray.getResourceId(28, 0);
        if (titleAppearance != 0) {
            Toolbar titleBar = this.toolbar;
            titleBar.setTitleTextAppearance(titleBar.getContext(), titleAppearance);
        }

        int subtitleAppearance = attributes.typedArray.getResourceId(26, 0);
        if (subtitleAppearance != 0) {
            Toolbar subtitleBar = this.toolbar;
            subtitleBar.setSubtitleTextAppearance(subtitleBar.getContext(), subtitleAppearance);
        }

        int popupTheme = attributes.typedArray.getResourceId(22, 0);
        if (popupTheme != 0) {
            this.toolbar.setPopupTheme(popupTheme);
        }

        // Recycled after the last read; the typed array must not be used past this point.
        attributes.typedArray.recycle();
        // navigationContentDescRes starts at 0, so this runs in the constructor; the string is
        // loaded only when the navigation button has no description of its own.
        if (com.jaldara.ph.R.string.abc_action_bar_up_description != this.navigationContentDescRes) {
            this.navigationContentDescRes = com.jaldara.ph.R.string.abc_action_bar_up_description;
            ImageView navButtonView = this.toolbar.navButtonView;
            if (TextUtils.isEmpty(navButtonView == null ? null : navButtonView.getContentDescription())) {
                int descriptionRes = this.navigationContentDescRes;
                this.navContentDescription = descriptionRes == 0 ? null : this.toolbar.getContext().getString(descriptionRes);
                this.updateHomeAccessibility();
            }
        }

        ImageView currentNavButton = this.toolbar.navButtonView;
        // Replaces any loaded string with the button's current description, or null when there is
        // no button.
        this.navContentDescription = currentNavButton != null ? currentNavButton.getContentDescription() : null;
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // Built once from the title current at construction, so later title changes do not
            // reach this item.
            final SimpleMenuItem navigationItem = new SimpleMenuItem(ToolbarWrapper.this.toolbar.getContext(), ToolbarWrapper.this.title);

            @Override
            public final void onClick(View view) {
                // Clicks are ignored until a window callback is set and setMenuPrepared has been
                // called.
                if (ToolbarWrapper.this.windowCallback != null && ToolbarWrapper.this.menuPrepared) {
                    ToolbarWrapper.this.windowCallback.onMenuItemSelected(0, this.navigationItem);
                }

            }
        });
    }

    @Override
    public final ViewGroup getViewGroup() {
        return this.toolbar;
    }

    @Override
    public final Context getContext() {
        return this.toolbar.getContext();
    }

    @Override
    public final boolean hasExpandedActionView() {
        Toolbar.ExpandedViewPresenter presenter = this.toolbar.expandedMenuPresenter;
        // True only while the toolbar's expanded-view presenter holds an expanded item.
        return presenter != null && presenter.expandedItem != null;
    }

    @Override
    public final void collapseActionView() {
        ExpandableMenuItem item;
        Toolbar.ExpandedViewPresenter presenter = this.toolbar.expandedMenuPresenter;
        if (presenter == null) {
            item = null;
        } else {
            item = presenter.expandedItem;
        }

        if (item != null) {
            item.collapseActionView();
        }

    }

    @Override
    public final void setWindowCallback(Window.Callback callback) {
        this.windowCallback = callback;
    }

    @Override
    public final void setWindowTitle(CharSequence windowTitle) {
        // Ignored once a title was set from the toolbar or theme, and shown only while bit 8 is
        // on.
        if (!this.titleSet) {
            this.title = windowTitle;
            if ((this.displayOptions & 8) != 0) {
                this.toolbar.setTitle(windowTitle);
            }
        }

    }

    @Override
    public final void setLogo(int resId) {
        Drawable drawable;
        // A resource ID of 0 clears the logo instead of loading a drawable.
        if (resId != 0) {
            drawable = DrawableLoader.getDrawable(this.toolbar.getContext(), resId);
        } else {
            drawable = null;
        }

        logo = drawable;
        this.updateToolbarLogo();
    }

    @Override
    public final void setLogoDrawable(Drawable drawable) {
        this.logo = drawable;
        this.updateToolbarLogo();
    }

    @Override
    public final void setIcon(int resId) {
        Drawable drawable;
        if (resId != 0) {
            drawable = DrawableLoader.getDrawable(this.toolbar.getContext(), resId);
        } else {
            drawable = null;
        }

        icon = drawable;
        this.updateToolbarLogo();
    }

    /**
     * With bit 2 off no logo is shown; with bits 2 and 1 the icon is used, falling back to the
     * logo, so options 3 with no icon show the logo; with bit 2 alone the logo is used.
     */
    private void updateToolbarLogo() {
        int options = this.displayOptions;
        Drawable drawable;
        if ((options & 2) != 0) {
            if ((options & 1) != 0) {
                drawable = this.icon;
                if (drawable == null) {
                    drawable = this.logo;
                }
            } else {
                drawable = this.logo;
            }
        } else {
            drawable = null;
        }

        this.toolbar.setLogo(drawable);
    }

    @Override
    public final boolean canShowOverflowMenu() {
        Toolbar bar = this.toolbar;
        // Visibility 0 is View.VISIBLE; the overflow can be shown only while the toolbar is
        // visible and its menu view reserves an overflow slot.
        if (bar.getVisibility() == 0) {
            ToolbarMenuView menuView = bar.menuView;
            if (menuView != null && menuView.overflowReserved) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        return this.toolbar.isOverflowMenuShowing();
    }

    @Override
    public final boolean isOverflowMenuShowPending() {
        ToolbarMenuView menuView = this.toolbar.menuView;
        boolean pending;
        if (menuView != null) {
            ToolbarMenuPresenter presenter = menuView.presenter;
            // Counts as pending when an open is queued or the overflow is already showing.
            if (presenter != null && (presenter.pendingOpen != null || presenter.isOverflowMenuShowing())) {
                pending = true;
                return pending;
            }
        }

        pending = false;
        return pending;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.toolbar.showOverflowMenu();
    }

    @Override
    public final boolean hideOverflowMenu() {
        ToolbarMenuView menuView = this.toolbar.menuView;
        boolean hidden;
        if (menuView != null) {
            ToolbarMenuPresenter presenter = menuView.presenter;
            if (presenter != null && presenter.hideOverflowMenu()) {
                hidden = true;
                return hidden;
            }
        }

        hidden = false;
        return hidden;
    }

    @Override
    public final void setMenuPrepared() {
        this.menuPrepared = true;
    }

    @Override
    public final void setMenu(Menu menu, MenuPresenter.Callback presenterCallback) {
        // The presenter is created once and reused; only its callback is replaced on each call.
        if (this.actionMenuPresenter == null) {
            this.actionMenuPresenter = new ToolbarMenuPresenter(this.toolbar.getContext());
        }

        this.actionMenuPresenter.callback = presenterCallback;
        // The menu must be a MenuImpl, or the cast throws ClassCastException.
        this.toolbar.setMenu((MenuImpl) menu, this.actionMenuPresenter);
    }

    @Override
    public final void dismissPopupMenus() {
        ToolbarMenuView menuView = this.toolbar.menuView;
        // Does nothing when there is no menu view or presenter; otherwise hides the overflow and
        // dismisses any open action button popup.
        if (menuView != null) {
            ToolbarMenuPresenter presenter = menuView.presenter;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                ActionButtonPopup popup = presenter.actionButtonPopup;
                if (popup != null) {
                    popup.dismiss();
                }

                return;
            }
        }

    }

    @Override
    public final int getDisplayOptions() {
        return this.displayOptions;
    }

    // Applies only the option bits that differ from the current ones.
    @Override
    public final void setDisplayOptions(int options) {
        // XOR marks the bits that differ: going from 12 to 10 gives 6, so the navigation icon is
        // cleared (bit 4) and the logo updated (bit 2) while the title is left alone.
        int changed = options ^ this.displayOptions;
        this.displayOptions = options;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                // The description is refreshed only when the navigation bit is turned on, before
                // the icon is updated.
                if ((options & 4) != 0) {
                    this.updateHomeAccessibility();
                }

                this.updateNavigationIcon();
            }

            if ((changed & 3) != 0) {
                this.updateToolbarLogo();
            }

            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle((CharSequence) null);
                    this.toolbar.setSubtitle((CharSequence) null);
                }
            }

            if ((changed & 16) != 0) {
                // Nothing is attached or detached if no custom view was inflated.
                if (this.inflatedCustomView != null) {
                    if ((options & 16) != 0) {
                        this.toolbar.addView(this.inflatedCustomView);
                    } else {
                        this.toolbar.removeView(this.inflatedCustomView);
                    }
                }
            }
        }

    }

    @Override
    public final void setEmbeddedTabView(TabContainerView tabView) {
        View previous = this.customView;
        // The previous view is removed only if it is still a child of this toolbar.
        if (previous != null) {
            ViewParent parent = previous.getParent();
            Toolbar bar = this.toolbar;
            if (parent == bar) {
                bar.removeView(this.customView);
            }
        }

        this.customView = tabView;
    }

    @Override
    public final void setCollapsible(boolean collapsible) {
        this.toolbar.setCollapsible(collapsible);
    }

    @Override
    public final int getDefaultNavigationContentDescription() {
        // Returns the resource ID, not the text.
        return this.navigationContentDescRes;
    }

    @Override
    public final ViewAnimator animateToVisibility(int visibility, long duration) {
        byte visible;
        // Visibility 0 (VISIBLE) fades to alpha 1; any other value fades to 0.
        if (visibility == 0) {
            visible = 1;
        } else {
            visible = 0;
        }

        float alpha;
        if (visible != 0) {
            alpha = 1.0F;
        } else {
            alpha = 0.0F;
        }

        return ViewAnimations.animate(this.toolbar).alpha(alpha).setDuration(duration).setListener(new AnimationListenerAdapter() {
            private boolean canceled = false;

            @Override
            public final void onViewAttached(View view) {
                ToolbarWrapper.this.toolbar.setVisibility(0);
            }

            @Override
            public final void onViewRecycled(View view) {
                // Once onViewDetached has set canceled, the requested visibility is no longer
                // applied here.
                if (!canceled) {
                    ToolbarWrapper.this.toolbar.setVisibility(visibility);
                }

            }

            @Override
            public final void onViewDetached(View view) {
                canceled = true;
            }
        });
    }

    private void updateNavigationIcon() {
        // With bit 4 on, the user icon is shown, falling back to the theme default; with it off,
        // no navigation icon is shown.
        if ((this.displayOptions & 4) != 0) {
            Toolbar bar = this.toolbar;
            Drawable navIcon = this.userNavIcon;
            if (navIcon == null) {
                navIcon = this.defaultNavIcon;
            }

            bar.setNavigationIcon(navIcon);
        } else {
            this.toolbar.setNavigationIcon((Drawable) null);
        }

    }

    private void updateHomeAccessibility() {
        if ((this.displayOptions & 4) != 0) {
            // The text description is preferred; when it is empty the resource ID is used, and
            // nothing changes while bit 4 is off.
            if (TextUtils.isEmpty(this.navContentDescription)) {
                this.toolbar.setNavigationContentDescription(this.navigationContentDescRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navContentDescription);
            }
        }

    }

    @Override
    public final void setVisibility(int visibility) {
        this.toolbar.setVisibility(visibility);
    }
}
