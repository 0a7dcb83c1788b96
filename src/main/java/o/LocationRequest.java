/*
 * Resources subclass that loads drawables through a shared loader while a weakly held Context is
 * still alive, and otherwise falls back to the base lookup.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class LocationRequest extends Resources {
    private WeakReference<Context> contextRef;

    @Override // android.content.res.Resources
    public final Drawable getDrawable(int i) throws Resources.NotFoundException {
        // When there is no reference or the Context has been collected, the base lookup is used.
        Context context = this.contextRef != null ? this.contextRef.get() : null;
        if (context != null) {
            return getCompoundDrawablesRelative.dispatchDisplayHint().loadDrawable(context, this, i);
        }
        return super.getDrawable(i);
    }

    /**
     * Reaches the base lookup directly and skips the routing in getDrawable.
     */
    final Drawable getSuperDrawable(int i) {
        return super.getDrawable(i);
    }

    protected LocationRequest() {
        super(null);
    }
}
