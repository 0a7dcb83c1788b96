/*
 * Wraps the WindowId that a View reports so that views in the same window compare equal, with
 * equality and hashing both delegated to that WindowId.
 */
package app;

import android.view.View;
import android.view.WindowId;

class ViewWindowId implements WindowIdentity {
    private final WindowId windowId;

    ViewWindowId(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ViewWindowId) && ((ViewWindowId) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
