/*
 * Implements every ViewStateListener callback as a no-op, so a subclass can override only the view
 * events it needs.
 */
package o;

import android.view.View;

public class ViewStateListenerAdapter implements ViewStateListener {
    @Override // o.ViewStateListener
    public void onViewRecycled(View view) {
    }

    @Override // o.ViewStateListener
    public void onViewAttached(View view) {
    }

    @Override // o.ViewStateListener
    public void onViewDetached(View view) {
    }
}
