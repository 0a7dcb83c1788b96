/*
 * Constant state shared by tinted drawable wrappers. It carries the wrapped drawable's state, tint
 * list, tint mode and configuration mask, and builds a new wrapper from itself, choosing the API
 * 21 variant when the device supports it.
 */
package common;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

final class TintedDrawableState extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState delegate;
    ColorStateList tint;
    PorterDuff.Mode tintMode;

    /**
     * Copy constructor; passing null gives no tint, the wrapper's default mode and no delegate.
     */
    TintedDrawableState(TintedDrawableState tintedDrawableState) {
        this.tint = null;
        this.tintMode = TintedDrawableWrapper.DEFAULT_TINT_MODE;
        if (tintedDrawableState != null) {
            this.changingConfigurations = tintedDrawableState.changingConfigurations;
            this.delegate = tintedDrawableState.delegate;
            this.tint = tintedDrawableState.tint;
            this.tintMode = tintedDrawableState.tintMode;
        }
    }

    @Override
    public final Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        // Every wrapper built here shares this state object.
        return Build.VERSION.SDK_INT >= 21 ? new TintedDrawableWrapperApi21(this, resources) : new TintedDrawableWrapper(this, resources);
    }

    @Override
    public final int getChangingConfigurations() {
        int i = this.changingConfigurations;
        Drawable.ConstantState state = this.delegate;
        // Combines this state's mask with the delegate's, so 0x1 and 0x4 give 0x5; with no
        // delegate, only this state's own bits are returned.
        return i | (state != null ? state.getChangingConfigurations() : 0);
    }
}
