/*
 * Abstract base for a popup that lists menu items and that subclasses configure through the
 * abstract setters. A click on a row is forwarded to the cancel field of the list's SwipeLayout4
 * adapter, together with this object. The static helpers give the widest item's width for sizing
 * and report whether any visible item has an icon.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class getCurrentEditorokhttp implements getBreakStrategy,
		computeHorizontalScrollRange, AdapterView.OnItemClickListener {
	Rect tempRect;

	getCurrentEditorokhttp() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter may be wrapped in a HeaderViewListAdapter. The wrapper is unwrapped to reach
		// the SwipeLayout4, but the item is still taken from the outer adapter because position
		// counts headers.
		ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
		SwipeLayout4 menuAdapter;
		if (listAdapter instanceof HeaderViewListAdapter) {
			HeaderViewListAdapter adapter = (HeaderViewListAdapter) listAdapter;
			menuAdapter = (SwipeLayout4) adapter.getWrappedAdapter();
		} else {
			menuAdapter = (SwipeLayout4) listAdapter;
		}
		MenuItem item = (MenuItem) listAdapter.getItem(position);

		// With the default dispatchDisplayHint, which returns true, the flag passed is 0. A
		// subclass that returns false passes 4.
		menuAdapter.cancel.performItemAction(item, this,
				dispatchDisplayHint() ? 0 : 4);
	}

	/**
	 * Returns the widest measured item, capped at maxLimit, and returns 0 for an empty adapter.
	 * For example, widths 120 then 300 with maxLimit 250 return 250 at the second item, and the
	 * rest are not measured.
	 */
	protected static int measureMaxItemWidth(ListAdapter adapter,
			Context coontext, int maxLimit) {
		int dime = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);

		int preType = 0;
		int count = adapter.getCount();

		View view = null;
		FrameLayout frameLayout = null;
		int total = 0;

		for (int position = 0; position < count; ++position) {
			int type = adapter.getItemViewType(position);
			// A recycled view is reused only while the view type stays the same. On a type change
			// it is dropped, so the adapter inflates a matching view.
			if (type != preType) {
				view = null;
				preType = type;
			}
			if (frameLayout == null) {
				// One FrameLayout is created lazily and serves as the parent for every getView
				// call.
				frameLayout = new FrameLayout(coontext);
			}

			view = adapter.getView(position, view, frameLayout);
			view.measure(dime, heightMeasureSpec);
			int spec = view.getMeasuredWidth();
			if (spec >= maxLimit) {
				total = maxLimit;
				return total;
			} else if (spec > total)
				total = spec;
		}
		return total;
	}

	protected static boolean hasVisibleIcon(InvalidParameterSpecException menu) {
		// Stops at the first item that is visible and has a non-null icon, and returns false for
		// an empty menu.
		int total = menu.size();
		boolean hasIcon = false;
		int i = 0;
		for (;;) {

			if (i >= total) {
				break;
			}
			MenuItem item = menu.getItem(i);
			if (item.isVisible() && item.getIcon() != null) {
				hasIcon = true;
				break;
			}
			i++;
		}

		return hasIcon;

	}

	protected boolean dispatchDisplayHint() {
		return true;
	}

	@Override
	public final void cancel(Context context, InvalidParameterSpecException menu) {

	}

	@Override
	public final boolean isWrapperType(getFavicon subMenu) {
		return false;
	}

	@Override
	public final boolean cancel(getFavicon menu) {
		return false;
	}

	public abstract void setOnDismissCallback(
			PopupWindow.OnDismissListener listener);

	public abstract void isWrapperType(boolean forceShowIcon);

	public abstract void cancel(InvalidParameterSpecException menu);

	public abstract void dispatchDisplayHint(boolean updateChildItems);

	public abstract void getDrawableState(int x);

	public abstract void isWrapperType(int x);

	public abstract void attachAnchorView(View view);

	public abstract void cancel(int overflowOnly);
}
