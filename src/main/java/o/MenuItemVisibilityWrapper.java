/*
 * Menu item wrapper that wraps each platform ActionProvider in a ProviderWrapper. That adapter
 * forwards view creation and visibility queries to the inner provider, and it relays the
 * provider's visibility changes to a compat listener.
 */
package o;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

public class MenuItemVisibilityWrapper extends BaseMenuItemWrapper {

	public MenuItemVisibilityWrapper( Context context, CompatMenuItem menu) {
		super( context, menu);
	}

	@Override
	ActionProviderAdapter wrapProvider(ActionProvider provider) {
		return new ProviderWrapper( context, provider);
	}

	class ProviderWrapper extends BaseMenuItemWrapper.ActionProviderAdapter implements ActionProvider.VisibilityListener {
		/**
		 * Compat listener set through setVisibilityListener; while it is null, no visibility
		 * changes are relayed.
		 */
		CompatActionProvider.VisibilityListener listener;

		public ProviderWrapper(Context context, ActionProvider inner) {
	    super( context, inner );
		}

		@Override
		public View onCreateActionView(MenuItem forItem) {
			return innerProvider.onCreateActionView( forItem );
		}

		@Override
		public boolean overridesItemVisibility() {
			return innerProvider.overridesItemVisibility();
		}

		@Override
		public boolean isVisible() {
			return innerProvider.isVisible();
		}

		@Override
		public void setVisibilityListener(CompatActionProvider.VisibilityListener listener) {
	    this.listener = listener;
			// Registers itself with the inner provider only when a listener is given. Passing null
			// detaches the callback, so later changes are not forwarded.
			innerProvider.setVisibilityListener( listener == null ? null : this );
		}

		@Override
		public void onActionProviderVisibilityChanged(boolean isVisible) {
			// The platform's isVisible flag is dropped; the compat listener is only told that
			// visibility changed.
			if ( listener != null ) {
				listener.onVisibilityChanged();
			}
		}
	}
}
