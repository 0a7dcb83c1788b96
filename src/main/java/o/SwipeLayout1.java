/*
 * A standalone menu item with fixed ids, whose title comes from the constructor. It keeps state in
 * plain fields and a bit-flag int and does not reach any menu. Every setter returns this for
 * chaining. Setting an icon or a tint sends the current drawable through applyIconTint, so the
 * tint stays in force whichever of them is set last. Setters for action views, action providers
 * and expand listeners throw UnsupportedOperationException. The matching getters return null or
 * false, except getActionProvider, which throws.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SwipeLayout1 implements ExtendedMenuItem {

    /**
     * The identity fields are fixed at construction: the item id is android.R.id.home, and group,
     * category order and order are all zero.
     */
    private final int itemId;
    private final int groupId;
    private final int categoryOrder;
    private final int order;
    private CharSequence title;
    private CharSequence titleCondensed;
    private CharSequence contentDescription;
    private CharSequence tooltipText;
    private Intent intent;
    private char numericShortcut;
    /**
     * The modifiers default to Ctrl. Only the setters that take a modifier state change them; the
     * single-character setters leave them as they are.
     */
    private int numericModifiers = KeyEvent.META_CTRL_ON;
    private char alphabeticShortcut;
    private int alphabeticModifiers = KeyEvent.META_CTRL_ON;
    private Drawable icon;
    /**
     * This holds the resource id of the last icon loaded by id, and is reset to NO_ICON when the
     * icon is given as a Drawable.
     */
    private int iconResId = NO_ICON;
    private Context context;
    private MenuItem.OnMenuItemClickListener onMenuItemClickListener;

    /**
     * The four state bits share the flags int, and each setter clears its own bit before setting
     * it again.
     */
    private static final int CHECKABLE = 0x00000001;

    private static final int CHECKED = 0x00000002;

    private static final int HIDDEN = 0x00000008;

    private static final int ENABLED = 0x00000010;

    /**
     * A new item starts enabled, visible (HIDDEN is clear), not checkable and not checked.
     */
    private int flags = ENABLED;

    private static final int NO_ICON = 0;

    private ColorStateList iconTintList = null;

    private PorterDuff.Mode iconTintMode = null;

    /**
     * These booleans record whether a tint setter has ever been called, so a tint list or mode
     * that was explicitly set to null is still applied.
     */
    private boolean hasIconTint = false;

    private boolean hasIconTintMode = false;

    /**
     * The overflow text becomes the title. The context is kept for loading icon drawables and
     * resolving title strings later.
     */
    public SwipeLayout1(Context context, CharSequence overflowText) {
        this.context = context;
        itemId = android.R.id.home;
        groupId = 0;
        categoryOrder = 0;
        order = 0;
        title = overflowText;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public final int getAlphabeticModifiers() {
        return alphabeticModifiers;
    }

    @Override
    public final int getGroupId() {
        return groupId;
    }

    @Override
    public final Drawable getIcon() {
        return icon;
    }

    @Override
    public final Intent getIntent() {
        return intent;
    }

    @Override
    public final int getItemId() {
        return itemId;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public final int getNumericModifiers() {
        return numericModifiers;
    }

    @Override
    public final int getOrder() {
        return order;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        // With no condensed title set, this falls back to the full title.
        return titleCondensed == null ? title : titleCondensed;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final boolean isCheckable() {
        return (flags & CHECKABLE) != 0;
    }

    @Override
    public final boolean isChecked() {
        return (flags & CHECKED) != 0;
    }

    @Override
    public final boolean isEnabled() {
        return (flags & ENABLED) != 0;
    }

    @Override
    public final boolean isVisible() {
        // Visibility is stored inverted as HIDDEN, so a flags value with that bit clear, including
        // the default, means visible.
        return (flags & HIDDEN) == 0;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        // Alphabetic shortcuts are stored lower-cased, so 'S' and 's' give the same shortcut.
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers) {
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        // normalizeMetaState adds the generic modifier bit when only a left or right variant is
        // set, so META_SHIFT_LEFT_ON also gains META_SHIFT_ON.
        alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public final MenuItem setCheckable(boolean checkable) {
        // Clear-then-set: with flags 0x11 (enabled and checkable), setCheckable(false) gives 0x11
        // & ~0x01 = 0x10, and the other bits are unchanged.
        flags = (flags & (~CHECKABLE)) | (checkable ? CHECKABLE : 0);
        return this;
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        flags = (flags & (~CHECKED)) | (checked ? CHECKED : 0);
        return this;
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        flags = (flags & (~ENABLED)) | (enabled ? ENABLED : 0);
        return this;
    }

    @Override
    public final MenuItem setIcon(Drawable drawable) {
        icon = drawable;
        // The resource id is cleared because this drawable did not come from a resource.
        iconResId = NO_ICON;
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIcon(int resId) {
        iconResId = resId;
        // The freshly loaded drawable has not been tinted yet, so applyIconTint runs again.
        icon = DrawableLoader.getDrawable(context, resId);
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIntent(Intent newIntent) {
        intent = newIntent;
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar) {
        // Numeric shortcuts are stored as given, without the lower-casing applied to alphabetic
        // ones.
        numericShortcut = numericChar;
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar, int numericModifierState) {
        numericShortcut = numericChar;
        numericModifiers = KeyEvent.normalizeMetaState(numericModifierState);
        return this;
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        onMenuItemClickListener = menuItemClickListener;
        return this;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        // This two-argument form changes both characters but keeps both modifier states as they
        // were.
        numericShortcut = numericChar;
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar, int numericModifierState, int alphaModifierState) {
        numericShortcut = numericChar;
        numericModifiers = KeyEvent.normalizeMetaState(numericModifierState);
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifierState);
        return this;
    }

    @Override
    public final MenuItem setTitle(CharSequence newTitle) {
        title = newTitle;
        return this;
    }

    @Override
    public final MenuItem setTitle(int resId) {
        // The string is resolved once, when this is called. An unknown id makes
        // getResources().getString throw Resources.NotFoundException.
        title = context.getResources().getString(resId);
        return this;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence condensedTitle) {
        titleCondensed = condensedTitle;
        return this;
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        flags = (flags & (~HIDDEN)) | (visible ? 0 : HIDDEN);
        return this;
    }

    /**
     * The show-as-action setting is ignored, and setShowAsActionFlags only forwards to this no-op.
     */
    @Override
    public final void setShowAsAction(int actionEnum) {}

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ActionProvider getActionProvider() {
      throw new UnsupportedOperationException();
    }

    @Override
    public final ExtendedMenuItem setCompatActionProvider(CompatActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setActionView(View view) {
      throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setActionView(int resId) {
      throw new UnsupportedOperationException();
    }

    @Override
    public final CompatActionProvider getCompatActionProvider() {
        // Unlike getActionProvider, this getter returns null instead of throwing.
        return null;
    }

    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public final ExtendedMenuItem setCompatContentDescription(CharSequence description) {
        contentDescription = description;
        return this;
    }

    @Override
    public final CharSequence getContentDescription() {
        return contentDescription;
    }

    @Override
    public final ExtendedMenuItem setCompatTooltipText(CharSequence text) {
        tooltipText = text;
        return this;
    }

    @Override
    public final CharSequence getTooltipText() {
        return tooltipText;
    }

    @Override
    public final MenuItem setIconTintList(ColorStateList tintList) {
        iconTintList = tintList;
        // The flag is set even when tintList is null, so a null list is passed on to the drawable
        // rather than ignored.
        hasIconTint = true;
        applyIconTint();
        return this;
    }

    @Override
    public final ColorStateList getIconTintList() {
        return iconTintList;
    }

    @Override
    public final MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        iconTintMode = tintMode;
        hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    @Override
    public final PorterDuff.Mode getIconTintMode() {
        return iconTintMode;
    }

    /**
     * Nothing happens until both an icon and at least one tint setting exist. The wrapped drawable
     * is then mutated so that tint changes stay off any state shared with other drawables. The
     * result replaces icon, so getIcon returns the tinted drawable.
     */
    private void applyIconTint() {
        if (icon != null && (hasIconTint || hasIconTintMode)) {
            icon = DrawableTinting.wrap(icon);
            icon = icon.mutate();

            if (hasIconTint) {
                DrawableTinting.setTintList(icon, iconTintList);
            }
            if (hasIconTintMode) {
                DrawableTinting.setTintMode(icon, iconTintMode);
            }
        }
    }

    @Override
    public final MenuItem setContentDescription(CharSequence description) {
        // This writes the same field as setCompatContentDescription, so whichever is called last
        // wins.
        contentDescription = description;
        return this;
    }

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public final MenuItem setTooltipText(CharSequence text) {
        // This shares the tooltip field with setCompatTooltipText, so whichever is called last
        // wins.
        tooltipText = text;
        return this;
    }
}
