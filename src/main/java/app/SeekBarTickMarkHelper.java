/*
 * Adds tick marks to a SeekBar on top of ProgressBarHelper. loadFromAttributes sets the thumb and
 * the tick drawable from styled attributes, records any tint list or tint mode, then tints the
 * drawable. That drawable is kept in step with the bar's drawable state and drawn once per step
 * across the track. jumpToCurrentState, drawableStateChanged and drawTickMarks do nothing while no
 * drawable is set.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

class SeekBarTickMarkHelper extends ProgressBarHelper {
    private final SeekBar seekBar;
    // drawable repeated at every step by drawTickMarks
    private Drawable thumb;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * These flags record whether each attribute was present, so applyTint applies only the tint
     * list or mode that was actually given.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;

    SeekBarTickMarkHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override // app.ProgressBarHelper
    void loadFromAttributes(AttributeSet attributeSet, int i) {
        super.loadFromAttributes(attributeSet, i);
        Context context = this.seekBar.getContext();
        int[] attrs = AppResources.Styleable.seekBar;
        StyledAttributes attributes = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs, i, 0));
        Drawable thumbDrawable = attributes.getDrawable(AppResources.Styleable.seekBarThumb);
        if (thumbDrawable != null) {
            this.seekBar.setThumb(thumbDrawable);
        }
        setThumbDrawable(attributes.getDrawableIfKnown(AppResources.Styleable.seekBarTickMark));
        int tintModeAttr = AppResources.Styleable.seekBarTickMarkTintMode;
        // The tint mode is read as a raw int at index 3, -1 if unset, and converted by
        // TintModeParser, which also gets the current mode.
        if (attributes.typedArray.hasValue(3)) {
            int tintModeIndex = AppResources.Styleable.seekBarTickMarkTintMode;
            int tintModeValue = attributes.typedArray.getInt(3, -1);
            PorterDuff.Mode mode = this.tintMode;
            this.tintMode = TintModeParser.parse(tintModeValue, mode);
            this.hasTintMode = true;
        }
        int tintAttr = AppResources.Styleable.seekBarTickMarkTint;
        if (attributes.typedArray.hasValue(2)) {
            this.tintList = attributes.getColorStateList(AppResources.Styleable.seekBarTickMarkTint);
            this.hasTintList = true;
        }
        // The typed array is recycled before applyTint, which needs only the stored fields.
        attributes.typedArray.recycle();
        applyTint();
    }

    /**
     * Detaches the old drawable's callback so it stops invalidating the SeekBar, then attaches the
     * new one, matches its layout direction and state, and tints it; invalidate runs even for null
     * so marks that were removed disappear.
     */
    void setThumbDrawable(Drawable drawable) {
        Drawable previous = this.thumb;
        if (previous != null) {
            previous.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            DrawableTinting.setLayoutDirection(drawable, ViewLayout.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTint();
        }
        this.seekBar.invalidate();
    }

    private void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            if (this.hasTintList || this.hasTintMode) {
                // mutate() keeps the tint from changing other drawables that share this one's
                // state, and the wrapped drawable replaces thumb so later draws use the tinted
                // copy.
                Drawable wrapped = DrawableTinting.wrap(drawable.mutate());
                this.thumb = wrapped;
                if (this.hasTintList) {
                    DrawableTinting.setTintList(wrapped, this.tintList);
                }
                if (this.hasTintMode) {
                    DrawableTinting.setTintMode(this.thumb, this.tintMode);
                }
                // State is applied to the wrapped drawable so the tint resolves for the bar's
                // current state.
                if (this.thumb.isStateful()) {
                    this.thumb.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    void jumpToCurrentState() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    void drawableStateChanged() {
        Drawable drawable = this.thumb;
        if (drawable != null && drawable.isStateful()) {
            // setState returns true only when the drawable's look changed, and only then is the
            // view asked to redraw it.
            if (drawable.setState(this.seekBar.getDrawableState())) {
                this.seekBar.invalidateDrawable(drawable);
            }
        }
    }

    /**
     * Nothing is drawn without a drawable or when max is 1 or less. Example: width 210, padding 5
     * on each side, max 4: spacing is 200/4 = 50, so five marks sit at x 5, 55, 105, 155 and 205
     * on the vertical center.
     */
    void drawTickMarks(Canvas canvas) {
        int halfWidth;
        int halfHeight;
        if (this.thumb != null) {
            int max = this.seekBar.getMax();
            if (max > 1) {
                int intrinsicWidth = this.thumb.getIntrinsicWidth();
                int intrinsicHeight = this.thumb.getIntrinsicHeight();
                // A negative intrinsic size falls back to a half-size of 1; the bounds center the
                // drawable on the translated origin.
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                } else {
                    halfHeight = 1;
                }
                this.thumb.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                float width = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / max;
                // restoreToCount undoes the translations so later drawing on the canvas is
                // unaffected.
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                for (int tick = 0; tick <= max; tick++) {
                    this.thumb.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
