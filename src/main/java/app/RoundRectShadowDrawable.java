/*
 * Draws a rounded rectangle in a state-dependent colour, surrounded by a soft shadow that is
 * shifted downward. The shadow consists of one quarter-ring corner path painted with a radial
 * gradient and straight edge strips painted with a linear gradient; the canvas is translated and
 * rotated to stamp them at all four corners. Changes to size, state or bounds set dirty, and draw
 * rebuilds the path and shaders only while dirty is set. The fill itself is delegated to the
 * static shadowRenderer.
 */
package app;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

final class RoundRectShadowDrawable extends Drawable {
    /**
     * (1 - COS_45), about 0.2929, scales the corner radius into the extra padding that rounded
     * corners add.
     */
    private static final double COS_45 = Math.cos(Math.toRadians(45.0));
    private android.graphics.Path cornerShadowPath;
    private ColorStateList colors;
    private Paint cornerPaint;
    private Paint edgePaint;
    private Paint fillPaint;
    private final int endColor;
    private final int startColor;
    private final RectF shadowBounds;
    private boolean warnedAboutSize = false;
    /**
     * Starts at -1 so the first setShadowSize call never matches it and always stores the sizes
     * and computes shadowOffset.
     */
    float maxShadowSize = -1.0f;
    float shadowSize;
    private float shadowOffset;
    float cornerRadius;
    boolean addPaddingForCorners = true;
    boolean dirty = true;
    final int insetShadow;
    /**
     * Must be assigned before the first draw, because draw calls it without a null check to paint
     * the fill.
     */
    static ShadowRenderer shadowRenderer;

    interface ShadowRenderer {
        void drawShadow(Canvas canvas, RectF bounds, float radius, Paint paint);
    }

    RoundRectShadowDrawable(Resources resources, ColorStateList colors, float radius, float shadowSize, float maxShadowSize) {
        this.startColor = resources.getColor(com.jaldara.ph.R.color.cardview_shadow_start_color);
        this.endColor = resources.getColor(com.jaldara.ph.R.color.cardview_shadow_end_color);
        this.insetShadow = resources.getDimensionPixelSize(com.jaldara.ph.R.dimen.cardview_compat_inset_shadow);
        // Flag 5 is ANTI_ALIAS_FLAG (1) plus DITHER_FLAG (4).
        this.fillPaint = new Paint(5);
        setColors(colors);
        this.cornerPaint = new Paint(5);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // Rounded to the nearest whole pixel, so 7.6 becomes 8.0.
        this.cornerRadius = (int) (radius + 0.5f);
        this.shadowBounds = new RectF();
        // Copies the corner paint's flags and fill style, with antialiasing turned off for the
        // straight strips.
        this.edgePaint = new Paint(this.cornerPaint);
        this.edgePaint.setAntiAlias(false);
        setShadowSize(shadowSize, maxShadowSize);
    }

    final void setColors(ColorStateList colors) {
        // A null list falls back to transparent (colour 0), so fillPaint always gets a colour.
        if (colors == null) colors = ColorStateList.valueOf(0);
        this.colors = colors;
        this.fillPaint.setColor(colors.getColorForState(getState(), this.colors.getDefaultColor()));
    }

    @Override
    public final void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.cornerPaint.setAlpha(alpha);
        this.edgePaint.setAlpha(alpha);
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.dirty = true;
    }

    final void setShadowSize(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0.0f) throw new IllegalArgumentException(new StringBuilder("Invalid shadow size ").append(shadowSize).append(". Must be >= 0").toString());
        if (maxShadowSize < 0.0f) throw new IllegalArgumentException(new StringBuilder("Invalid max shadow size ").append(maxShadowSize).append(". Must be >= 0").toString());
        // Round both sizes to the nearest even pixel value.
        float roundedWidth = (int) (shadowSize + 0.5f); if (roundedWidth % 2.0f == 1.0f) roundedWidth -= 1.0f;
        // For example, 3.4 rounds to 3, which is odd and becomes 2; 4.6 rounds to 5 and becomes 4.
        float roundedHeight = (int) (maxShadowSize + 0.5f); if (roundedHeight % 2.0f == 1.0f) roundedHeight -= 1.0f;
        // A shadow larger than the maximum is clamped to the maximum; warnedAboutSize only records
        // that this has happened.
        if (roundedWidth > roundedHeight) { if (!this.warnedAboutSize) this.warnedAboutSize = true; roundedWidth = roundedHeight; }
        if (this.shadowSize == roundedWidth && this.maxShadowSize == roundedHeight) return;
        this.shadowSize = roundedWidth; this.maxShadowSize = roundedHeight;
        // shadowOffset is the depth of the corner ring and the edge strips: with shadowSize 4 and
        // insetShadow 1 it is (int)(6 + 1 + 0.5) = 7.
        this.shadowOffset = (int) (roundedWidth * 1.5f + this.insetShadow + 0.5f);
        this.dirty = true;
        invalidateSelf();
    }

    @Override
    public final boolean getPadding(Rect rect) {
        float maxShadow = this.maxShadowSize; float padding = this.cornerRadius;
        int horizontal = (int) Math.ceil(this.addPaddingForCorners ? (float) (maxShadow * 1.5f + (1.0d - COS_45) * padding) : maxShadow * 1.5f);
        padding = this.maxShadowSize; float padding2 = this.cornerRadius;
        int vertical = (int) Math.ceil(this.addPaddingForCorners ? (float) (padding + (1.0d - COS_45) * padding2) : padding);
        // rect.set takes left, top, right and bottom, so the 1.5× value goes to top and bottom.
        // With maxShadowSize 4, radius 8 and corner padding on, left and right get ceil(4 + 2.34)
        // = 7 and top and bottom get ceil(6 + 2.34) = 9.
        rect.set(vertical, horizontal, vertical, horizontal);
        return true;
    }

    /**
     * Same value getPadding gives for top and bottom, without rounding up.
     */
    static float calculateVerticalPadding(float shadowSize, float cornerRadius, boolean addCorners) {
        return addCorners ? (float) ((shadowSize * 1.5f) + (1.0 - COS_45) * cornerRadius) : shadowSize * 1.5f;
    }

    /**
     * Same value getPadding gives for left and right, without rounding up.
     */
    static float calculateHorizontalPadding(float shadowSize, float cornerRadius, boolean addCorners) {
        return addCorners ? (float) (shadowSize + (1.0 - COS_45) * cornerRadius) : shadowSize;
    }

    @Override
    protected final boolean onStateChange(int[] state) {
        ColorStateList colors = this.colors;
        int colorForState = colors.getColorForState(state, colors.getDefaultColor());
        // Returning false when the colour is unchanged tells the framework that no redraw is
        // needed.
        if (this.fillPaint.getColor() == colorForState) return false;
        this.fillPaint.setColor(colorForState);
        this.dirty = true; invalidateSelf();
        return true;
    }

    @Override
    public final boolean isStateful() {
        ColorStateList colors = this.colors;
        return (colors != null && colors.isStateful()) || super.isStateful();
    }

    @Override
    public final void setColorFilter(ColorFilter filter) { this.fillPaint.setColorFilter(filter); }

    @Override
    public final void draw(Canvas canvas) {
        if (this.dirty) {
            Rect bounds = getBounds();
            float maxShadow = this.maxShadowSize * 1.5f;
            // The content rectangle lies inside the bounds by maxShadowSize at the sides and by
            // 1.5 times that at top and bottom, matching getPadding.
            this.shadowBounds.set(bounds.left + this.maxShadowSize, bounds.top + maxShadow, bounds.right - this.maxShadowSize, bounds.bottom - maxShadow);
            float radius = this.cornerRadius;
            RectF topBounds = new RectF(-radius, -radius, radius, radius); topBounds.inset(-this.shadowOffset, -this.shadowOffset);
            android.graphics.Path path = this.cornerShadowPath;
            if (path == null) this.cornerShadowPath = new android.graphics.Path();
            else path.reset();
            // Ring segment between the outer shadow arc and the inner corner arc.
            this.cornerShadowPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
            // The path runs outward along the x axis from the inner arc, round the outer arc from
            // 180° to 270°, and back along the inner arc, giving the top-left quarter ring centred
            // on the origin.
            this.cornerShadowPath.moveTo(-this.cornerRadius, 0.0f);
            this.cornerShadowPath.rLineTo(-this.shadowOffset, 0.0f);
            this.cornerShadowPath.arcTo(topBounds, 180.0f, 90.0f, false);
            this.cornerShadowPath.arcTo(new RectF(-this.cornerRadius, -this.cornerRadius, this.cornerRadius, this.cornerRadius), 270.0f, -90.0f, false);
            this.cornerShadowPath.close();
            float shadowOffsetValue = this.shadowOffset;
            // startColor stays solid out to the corner radius and then fades to endColor at the
            // outer edge; radius 8 with offset 7 puts the middle stop at 8/15 ≈ 0.53.
            Paint cornerPaint = this.cornerPaint; RadialGradient grad = new RadialGradient(0.0f, 0.0f, this.cornerRadius + shadowOffsetValue, new int[]{this.startColor, this.startColor, this.endColor}, new float[]{0.0f, this.cornerRadius / (this.cornerRadius + shadowOffsetValue), 1.0f}, Shader.TileMode.CLAMP); cornerPaint.setShader(grad);
            // The strip midpoint y = -r is still startColor, and the colour fades to endColor at y
            // = -r - offset, matching the corner ring's fade.
            float cornerRadius = -this.cornerRadius; Paint edgePaint = this.edgePaint; LinearGradient gradient = new LinearGradient(0.0f, cornerRadius + shadowOffsetValue, 0.0f, cornerRadius - shadowOffsetValue, new int[]{this.startColor, this.startColor, this.endColor}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP); edgePaint.setShader(gradient);
            this.edgePaint.setAntiAlias(false); this.dirty = false;
        }
        // Shifting down by half the shadow size makes the shadow deeper below the shape than above
        // it; the shift is undone before the fill is drawn.
        canvas.translate(0.0f, this.shadowSize / 2.0f); float radius = -this.cornerRadius - this.shadowOffset;
        // Each corner centre lies r + insetShadow + shadowSize/2 inside shadowBounds. With r 8,
        // inset 1 and shadowSize 4 that is 11, so a side's strip is drawn only when that side is
        // longer than 22 pixels.
        float rawRadius = this.cornerRadius; boolean drawHorizontal = this.shadowBounds.width() - (2.0f * (rawRadius + this.insetShadow + this.shadowSize / 2.0f)) > 0.0f;
        boolean drawVertical = this.shadowBounds.height() - (2.0f * (rawRadius + this.insetShadow + this.shadowSize / 2.0f)) > 0.0f;
        // Each save, translate and rotate block reuses the single top-left path: 0° for top-left,
        // 180° for bottom-right, 270° for bottom-left and 90° for top-right, each followed by its
        // adjacent strip.
        int saveTopLeft = canvas.save(); canvas.translate(this.shadowBounds.left + (rawRadius + this.insetShadow + this.shadowSize / 2.0f), this.shadowBounds.top + (rawRadius + this.insetShadow + this.shadowSize / 2.0f));
        canvas.drawPath(this.cornerShadowPath, this.cornerPaint); if (drawHorizontal) canvas.drawRect(0.0f, radius, this.shadowBounds.width() - (2.0f * (rawRadius + this.insetShadow + this.shadowSize / 2.0f)), -this.cornerRadius, this.edgePaint);
        canvas.restoreToCount(saveTopLeft); int saveBottomRight = canvas.save();
        canvas.translate(this.shadowBounds.right - (rawRadius + this.insetShadow + this.shadowSize / 2.0f), this.shadowBounds.bottom - (this.cornerRadius + this.insetShadow + this.shadowSize / 2.0f)); canvas.rotate(180.0f); canvas.drawPath(this.cornerShadowPath, this.cornerPaint);
        // This strip reaches -r + offset instead of -r, so it extends offset further toward the
        // inside of the shape than the other strips.
        if (drawHorizontal) canvas.drawRect(0.0f, radius, this.shadowBounds.width() - (2.0f * (this.cornerRadius + this.insetShadow + this.shadowSize / 2.0f)), -this.cornerRadius + this.shadowOffset, this.edgePaint);
        canvas.restoreToCount(saveBottomRight); int saveBottomLeft = canvas.save();
        canvas.translate(this.shadowBounds.left + (this.cornerRadius + this.insetShadow + this.shadowSize / 2.0f), this.shadowBounds.bottom - (this.cornerRadius + this.insetShadow + this.shadowSize / 2.0f)); canvas.rotate(270.0f); canvas.drawPath(this.cornerShadowPath, this.cornerPaint);
        if (drawVertical) canvas.drawRect(0.0f, radius, this.shadowBounds.height() - (2.0f * (this.cornerRadius + this.insetShadow + this.shadowSize / 2.0f)), -this.cornerRadius, this.edgePaint);
        canvas.restoreToCount(saveBottomLeft); int saveTopRight = canvas.save();
        canvas.translate(this.shadowBounds.right - (this.cornerRadius + this.insetShadow + this.shadowSize / 2.0f), this.shadowBounds.top + (this.cornerRadius + this.insetShadow + this.shadowSize / 2.0f)); canvas.rotate(90.0f); canvas.drawPath(this.cornerShadowPath, this.cornerPaint);
        if (drawVertical) canvas.drawRect(0.0f, radius, this.shadowBounds.height() - (2.0f * (this.cornerRadius + this.insetShadow + this.shadowSize / 2.0f)), -this.cornerRadius, this.edgePaint);
        canvas.restoreToCount(saveTopRight); canvas.translate(0.0f, -(this.shadowSize / 2.0f));
        // The fill is painted last, over the shadow, on the unshifted canvas.
        shadowRenderer.drawShadow(canvas, this.shadowBounds, this.cornerRadius, this.fillPaint);
    }

    @Override
    public final int getOpacity() { return -3; }
}
