/*
 * Shows a menu model's non-action items as a list. The inner MenuAdapter counts, looks up and
 * binds rows from menuBuilder.nonActionItems, hiding the model's expanded item and the first
 * offset entries, and onItemClick hands the tapped entry back to the model's performItemAction.
 * attach must run before the adapter is used, because every adapter method reads menuBuilder.
 * openSubMenu builds a second presenter of this class for a submenu, attaches it to the submenu's
 * model and shows its adapter in a popup dialog, while callback receives submenu-open and
 * menu-close events.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;

public final class ItemListPresenter implements MenuItemsPresenter, AdapterView.OnItemClickListener {
    private Context context;
    public MenuAdapter adapter;
    public Callback callback;
    MenuModel menuBuilder;
    public LayoutInflater inflater;
    int itemLayoutId;
    public ExpandedMenuListView presenterView;
    private int itemIndex;
    /**
     * Number of leading non-action items left out of the list; every adapter position is shifted
     * by it.
     */
    int offset;

    public ItemListPresenter(Context context, int itemLayoutRes) {
        // Delegates to the private constructor with the list-item layout, then builds the inflater
        // from the given context so getView can inflate rows.
        this(com.jaldara.ph.R.layout.abc_list_menu_item_layout);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    private ItemListPresenter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        this.itemIndex = 0;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter position is mapped back to the model entry through itemAt, so offset and the
        // hidden expanded item are already accounted for.
        this.menuBuilder.performItemAction(this.adapter.itemAt(position), this, 0);
    }

    @Override // o.MenuItemsPresenter
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override // o.MenuItemsPresenter
    public final boolean markActionItems() {
        // This presenter has no action items or expandable entries of its own, so it reports false
        // here and in the expand and collapse methods below.
        return false;
    }

    @Override // o.MenuItemsPresenter
    public final boolean expandItem(MenuEntry item) {
        return false;
    }

    @Override // o.MenuItemsPresenter
    public final boolean collapseItem(MenuEntry item) {
        return false;
    }

    public final class MenuAdapter extends BaseAdapter {
        /**
         * Position of the expanded item inside nonActionItems, or -1 when there is none; it is
         * recomputed on every notifyDataSetChanged.
         */
        private int expandedIndex = -1;

        @Override // android.widget.Adapter
        public final long getItemId(int position) {
            return position;
        }

        public MenuAdapter() {
            // The hidden index is computed at construction, so a new adapter gives correct counts
            // before any refresh.
            updateExpandedIndex();
        }

        @Override // android.widget.Adapter
        public final int getCount() {
            MenuModel builder = ItemListPresenter.this.menuBuilder;
            // The model's action-item split is refreshed before nonActionItems is read, the same
            // order itemAt and updateExpandedIndex follow.
            builder.updateActionItems();
            int size = builder.nonActionItems.size() - ItemListPresenter.this.offset;
            // Example: 5 non-action items, offset 1 and an expanded item present give 5 - 1 - 1 =
            // 3 rows; with no expanded item the count would be 4.
            return this.expandedIndex < 0 ? size : size - 1;
        }

        @Override // android.widget.Adapter
        public final Object getItem(int position) {
            return itemAt(position);
        }

        public final MenuEntry itemAt(int position) {
            MenuModel builder = ItemListPresenter.this.menuBuilder;
            builder.updateActionItems();
            java.util.ArrayList<MenuEntry> items = builder.nonActionItems;
            // Example: offset 0 and expandedIndex 2: positions 0 and 1 map to indexes 0 and 1, and
            // position 2 maps to index 3, so the expanded entry is never returned.
            int index = position + ItemListPresenter.this.offset;
            int expanded = this.expandedIndex;
            // Skip over the expanded item, which is not listed
            if (expanded >= 0 && index >= expanded) {
                index++;
            }
            return items.get(index);
        }

        @Override // android.widget.Adapter
        public final View getView(int position, View view, ViewGroup viewGroup) {
            // A recycled row is reused when the list supplies one; otherwise itemLayoutId is
            // inflated without attaching it to the parent. The row's root view must implement
            // MenuItemViews.ItemView, or the cast below throws ClassCastException.
            if (view == null) {
                view = ItemListPresenter.this.inflater.inflate(ItemListPresenter.this.itemLayoutId, viewGroup, false);
            }
            ((MenuItemViews.ItemView) view).bindItem(itemAt(position));
            return view;
        }

        private void updateExpandedIndex() {
            // The expanded entry is found by reference, not equals, stopping at the first match;
            // if nothing is expanded or the entry is not among the non-action items, the index
            // falls back to -1.
            MenuEntry expandedItem = ItemListPresenter.this.menuBuilder.expandedItem;
            if (expandedItem != null) {
                MenuModel builder = ItemListPresenter.this.menuBuilder;
                builder.updateActionItems();
                java.util.ArrayList<MenuEntry> items = builder.nonActionItems;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    if (items.get(i) == expandedItem) {
                        this.expandedIndex = i;
                        return;
                    }
                }
            }
            this.expandedIndex = -1;
        }

        @Override // android.widget.BaseAdapter
        public final void notifyDataSetChanged() {
            // The hidden index is refreshed before listeners are notified, so the getCount and
            // getView calls they trigger see the new position.
            updateExpandedIndex();
            super.notifyDataSetChanged();
        }
    }

    @Override // o.MenuItemsPresenter
    public final void attach(Context context, MenuModel menu) {
        MenuAdapter menuAdapter;
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        this.menuBuilder = menu;
        // An existing adapter is refreshed so its row count and hidden index follow the newly
        // attached model.
        menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override // o.MenuItemsPresenter
    public final void refreshItems(boolean cleared) {
        // Refreshing the adapter recomputes the hidden index and makes the list re-query counts
        // and rows from the model.
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
    }

    @Override // o.MenuItemsPresenter
    public final boolean openSubMenu(SubMenuModel subMenu) {
        // A submenu without visible items opens nothing and reports false, so no dialog is built
        // and the callback is not told.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        SubMenuDialogHelper helper = new SubMenuDialogHelper(subMenu);
        MenuModel menu = helper.menu;
        PopupDialog.Builder builder = new PopupDialog.Builder(menu.context);
        // The submenu gets its own presenter whose callback is the dialog helper, so events from
        // the submenu list reach the helper rather than this presenter's callback.
        helper.presenter = new ItemListPresenter(builder.params.context, com.jaldara.ph.R.layout.abc_list_menu_item_layout);
        helper.presenter.callback = helper;
        MenuModel helperMenu = helper.menu;
        MenuItemsPresenter menuPresenter = helper.presenter;
        Context context = helperMenu.context;
        // The new presenter is held by the submenu model only through a WeakReference, then
        // attached so its menuBuilder is set.
        helperMenu.presenters.add(new WeakReference(menuPresenter));
        menuPresenter.attach(context, helperMenu);
        helperMenu.actionItemsStale = true;
        ItemListPresenter itemListPresenter = helper.presenter;
        // The adapter is created only after attach has set menuBuilder, since MenuAdapter's
        // constructor reads it.
        if (itemListPresenter.adapter == null) {
            itemListPresenter.adapter = itemListPresenter.new MenuAdapter();
        }
        builder.params.adapter = itemListPresenter.adapter;
        builder.params.onClickListener = helper;
        View view = menu.headerView;
        // A custom header view replaces the title row; the header icon and title are used only
        // when there is no header view.
        if (view != null) {
            builder.params.customTitleView = view;
        } else {
            Drawable drawable = menu.headerIcon;
            builder.params.icon = drawable;
            builder.params.title = menu.headerTitle;
        }
        // The helper serves as click, key and dismiss listener, so all dialog input is routed
        // through it.
        builder.params.onKeyListener = helper;
        helper.dialog = builder.create();
        helper.dialog.setOnDismissListener(helper);
        // Window type and flags are written into the dialog window's attributes before show() is
        // called.
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        helper.dialog.show();
        // The dialog is already showing when the callback hears about the submenu; true is
        // returned with or without a callback.
        Callback menuCallback = this.callback;
        if (menuCallback == null) {
            return true;
        }
        menuCallback.onSubMenuOpened(subMenu);
        return true;
    }

    @Override // o.MenuItemsPresenter
    public final void closeMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing is only forwarded; this presenter holds no dialog of its own to dismiss.
        Callback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onMenuClosed(menu, allMenusAreClosing);
        }
    }
}
