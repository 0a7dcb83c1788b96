/*
 * Wraps another Drawable and forwards drawing, bounds, state, level, tint, hotspot and size
 * queries to it, some directly and some through DrawableSupport. As the inner drawable's callback,
 * it turns that drawable's invalidate and schedule requests into its own, so a host attached to
 * this wrapper sees them as coming from the wrapper. Every forwarding method dereferences the
 * drawable field, so that field must be non-null before any of them runs.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class TypeAdaptersEnumTypeAdapter extends Drawable implements Drawable.Callback {
    /**
     * Public and assignable. Assigning it directly skips the setCallback calls the constructor
     * makes, so the new drawable's invalidations would not be relayed through this wrapper.
     */
    public Drawable drawable;

    public TypeAdaptersEnumTypeAdapter(Drawable drawable) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        // The wrapper registers itself as the callback. The inner drawable's invalidateDrawable,
        // scheduleDrawable and unscheduleDrawable calls then land in the Callback methods below.
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    protected void onBoundsChange(Rect rect) {
        this.drawable.setBounds(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public void setChangingConfigurations(int i) {
        this.drawable.setChangingConfigurations(i);
    }

    @Override // android.graphics.drawable.Drawable
    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable
    public void setDither(boolean z) {
        this.drawable.setDither(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setFilterBitmap(boolean z) {
        this.drawable.setFilterBitmap(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i) {
        this.drawable.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setState(int[] iArr) {
        return this.drawable.setState(iArr);
    }

    @Override // android.graphics.drawable.Drawable
    public int[] getState() {
        return this.drawable.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public void jumpToCurrentState() {
        // Routed through DrawableSupport rather than called on the drawable directly, like the
        // auto-mirror, tint and hotspot methods below.
        DrawableSupport.jumpToCurrentState(this.drawable);
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.drawable.setVisible(z, z2);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void invalidateDrawable(Drawable drawable) {
        // The inner drawable asks for a redraw, and the wrapper invalidates itself so that its own
        // callback (its host) redraws it. The drawable argument is not checked.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Scheduling is passed up to this wrapper's own callback. Whichever drawable made the
        // request, it is reported as this wrapper.
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onLevelChange(int i) {
        // Drawable.setLevel calls this when the level changes. It returns whether the inner
        // drawable reported a visual change, and that result decides whether the wrapper
        // invalidates.
        return this.drawable.setLevel(i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAutoMirrored(boolean z) {
        DrawableSupport.setAutoMirrored(this.drawable, z);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isAutoMirrored() {
        return DrawableSupport.isAutoMirrored(this.drawable);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int i) {
        DrawableSupport.setTint(this.drawable, i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintList(ColorStateList colorStateList) {
        DrawableSupport.setTintList(this.drawable, colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableSupport.setTintMode(this.drawable, mode);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float f, float f2) {
        DrawableSupport.setHotspot(this.drawable, f, f2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableSupport.setHotspotBounds(this.drawable, i, i2, i3, i4);
    }
}
