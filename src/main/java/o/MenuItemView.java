/*
 * Horizontal navigation-menu row that shows one MenuItemData as a checkable text view with a
 * compound icon and an optional action view. The constructor inflates the row layout into itself,
 * reads the icon size and attaches an accessibility delegate that reports the row's checkable
 * flag. initialize binds an item by copying its visibility, checked and enabled state, title,
 * icon, tooltip and description into the views. It lays the action area out full width when the
 * item has only an action view. The row's drawable state gains the checked state for checkable,
 * checked items.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jaldara.ph.R;

public class MenuItemView extends BaseLinearLayout implements MenuItemViews.ItemView {
    /**
     * Single-state set used both as the highlight key in the background selector and as the extra
     * state merged in onCreateDrawableState.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * Edge length in pixels applied to icon bounds, read once from the design_navigation_icon_size
     * dimension.
     */
    private final int iconSize;
    private final CheckedTextView titleView;
    /**
     * Placeholder shown in place of a null icon when needsEmptyIcon is set; loaded on first need
     * and cached after a successful load.
     */
    private Drawable emptyIcon;
    /**
     * Read by the accessibility delegate each time node info is built, so the node reflects the
     * current value.
     */
    boolean checkable;
    private boolean shortcutEnabled;
    private boolean needsEmptyIcon;
    private MenuItemData menuItem;
    /**
     * Null until the first item with an action view inflates the ViewStub; the inflated frame is
     * then reused for later items.
     */
    private FrameLayout actionArea;
    private final AccessibilityHelper accessibilityDelegate;

    public MenuItemView(Context context) {
        this(context, null);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate must exist before the constructor ends, because it is attached to the title
        // view as the last step.
        this.accessibilityDelegate = new AccessibilityHelper() {
            @Override
            public final void onInitializeAccessibilityNodeInfo2(View host, NodeInfoCompat info2) {
                super.onInitializeAccessibilityNodeInfo2(host, info2);
                info2.setCheckable(MenuItemView.this.checkable);
            }
        };
        this.setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.design_navigation_menu_item, this, true);
        this.iconSize = context.getResources()
                .getDimensionPixelSize(R.dimen.design_navigation_icon_size);
        this.titleView = this.findViewById(R.id.design_menu_item_text);
        // The title view takes its drawable state from the row, so its drawables and text colors
        // follow the checked state added in onCreateDrawableState.
        this.titleView.setDuplicateParentStateEnabled(true);
        ViewUtils.setAccessibilityDelegate(
                this.titleView, this.accessibilityDelegate);
    }

    @Override
    public final MenuItemData getItemData() {
        return this.menuItem;
    }

    @Override
    public final void initialize(MenuItemData menuItemData) {
        StateListDrawable drawable = null;
        this.menuItem = menuItemData;
        this.setVisibility(menuItemData.isVisible() ? View.VISIBLE : View.GONE);
        // A background is built only when none is set, so a background from the layout or a caller
        // is kept across rebinds.
        if (this.getBackground() == null) {
            TypedValue typedValue;
            // If the theme does not resolve colorControlHighlight, drawable stays null and null is
            // passed to setItemBackground.
            if (this.getContext().getTheme()
                    .resolveAttribute(R.attr.colorControlHighlight,
                            typedValue = new TypedValue(),
                            true)) {
                drawable = new StateListDrawable();
                drawable.addState(MenuItemView.CHECKED_STATE_SET,
                        new ColorDrawable(typedValue.data));
                // States that are not checked fall through to a transparent color, since a
                // StateListDrawable uses the first state set that matches and the empty set
                // matches everything.
                drawable.addState(EMPTY_STATE_SET,
                        new ColorDrawable(0));
            }
            ViewUtils.setItemBackground(this, drawable);
        }
        // menuItem is assigned above before these calls refresh drawable state, so
        // onCreateDrawableState already reads the new item.
        this.setCheckable(menuItemData.isCheckable());
        this.setChecked(menuItemData.isChecked());
        this.setEnabled(menuItemData.isEnabled());
        this.setTitle(menuItemData.getTitle());
        this.setIcon(menuItemData.getIcon());
        View actionView = menuItemData.getActionView();
        if (actionView != null) {
            if (this.actionArea == null) {
                this.actionArea = (FrameLayout) ((ViewStub) this.findViewById(
                        R.id.design_menu_item_action_area_stub)).inflate();
            }
            // Earlier action views are removed so the frame holds only this item's view.
            this.actionArea.removeAllViews();
            this.actionArea.addView(actionView);
        }
        this.setContentDescription(menuItemData.getContentDescription());
        TooltipHelper.setTooltip(this, menuItemData.getTooltipText());
        // An item with only an action view hides the title and gives the action area full width;
        // otherwise the title shows and the action area wraps its content. The casts require the
        // action area's layout params to be MenuLayout.LayoutParams.
        if (this.menuItem.getTitle() == null && this.menuItem.getIcon() == null && this.menuItem.getActionView() != null) {
            this.titleView.setVisibility(View.GONE);
            if (this.actionArea != null) {
                MenuLayout.LayoutParams layoutParams = (MenuLayout.LayoutParams) this.actionArea.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                this.actionArea.setLayoutParams(layoutParams);
            }
        } else {
            this.titleView.setVisibility(View.VISIBLE);
            if (this.actionArea != null) {
                MenuLayout.LayoutParams layoutParams = (MenuLayout.LayoutParams) this.actionArea.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.actionArea.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final boolean hasNestedMenu() {
        return false;
    }

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public void setCheckable(boolean checkable) {
        // Drawable state is refreshed on every call, but the accessibility event goes out only
        // when the flag actually changes, so repeated calls with the same value stay silent.
        this.refreshDrawableState();
        if (this.checkable != checkable) {
            this.checkable = checkable;
            this.accessibilityDelegate.sendAccessibilityEvent2(
                    this.titleView, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    public void setChecked(boolean checked) {
        this.refreshDrawableState();
        this.titleView.setChecked(checked);
    }

    public void setShortcut(boolean showShortcut, char shortcutKey) {
    }

    public void setIcon(Drawable icon) {
        // A given icon is sized to an iconSize square. A null icon becomes the cached placeholder
        // when needsEmptyIcon is set and otherwise stays null, which clears the start drawable.
        if (icon != null) {
            int iconSize = this.iconSize;
            icon.setBounds(0, 0, iconSize, iconSize);
        } else if (this.needsEmptyIcon) {
            if (this.emptyIcon == null) {
                this.emptyIcon =
                        DrawableUtils.loadDrawable(
                                this.getResources(),
                                R.drawable.navigation_empty_icon,
                                this.getContext().getTheme());
                // If loading yields null, emptyIcon stays null and the load is tried again on the
                // next call.
                if (this.emptyIcon != null) {
                    int iconSize = this.iconSize;
                    this.emptyIcon.setBounds(0, 0, iconSize, iconSize);
                }
            }
            icon = this.emptyIcon;
        }
        // The icon goes in the relative start slot, so it sits on the left in left-to-right
        // layouts and on the right in right-to-left ones.
        TextCompat.setCompoundDrawablesRelativeCompat(
                this.titleView, icon, null, null, null);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so CHECKED_STATE_SET can be merged into the array the parent
        // returns without overflowing it.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // Until initialize runs, menuItem is null and no checked state is added.
        if (this.menuItem != null && this.menuItem.isCheckable() && this.menuItem.isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public void setTextAppearance(int textAppearance) {
        TextCompat.setTextAppearanceCompat(this.titleView, textAppearance);
    }

    public void setTextColor(ColorStateList textColor) {
        this.titleView.setTextColor(textColor);
    }

    /**
     * Takes effect on the next setIcon call, such as the one made in initialize.
     */
    public void setNeedsEmptyIcon(boolean needsEmptyIcon) {
        this.needsEmptyIcon = needsEmptyIcon;
    }

    /**
     * Only left and right padding are set; top and bottom are reset to 0.
     */
    public void setHorizontalPadding(int padding) {
        this.setPadding(padding, 0, padding, 0);
    }

    public void setIconPadding(int padding) {
        this.titleView.setCompoundDrawablePadding(padding);
    }
}
