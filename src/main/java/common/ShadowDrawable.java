/*
 * Draws a soft shadow with rounded corners around a wrapped drawable. The constructor and
 * setShadowSize store even-rounded sizes, and getPadding reports how much room the shadow needs
 * around the content. A bounds change or size change sets dirty. The next draw then recomputes the
 * content rectangle and rebuilds one quarter-ring corner path and both gradient shaders. It reuses
 * them for all four corners by translating, scaling and rotating the canvas, then draws the
 * wrapped content on top.
 */
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends DelegatingDrawable {

    private Paint edgeShadowPaint;
    private Paint cornerShadowPaint;
    /**
     * True when contentBounds, the corner path and the shaders must be rebuilt. The constructor,
     * bounds changes and size changes set it; the end of the rebuild in draw clears it.
     */
    private boolean dirty;
    private Path cornerShadowPath;
    private float maxShadowSize;
    private float shadowSize;
    /**
     * Even-rounded shadow size from setShadowSize, after clamping to the maximum; shadowSize holds
     * 1.5 times this, rounded.
     */
    public float rawShadowSize;
    /**
     * Even-rounded maximum. Draw and getPadding inset the content by it horizontally and by 1.5
     * times it vertically.
     */
    public float rawMaxShadowSize;
    private final int shadowStartColor;
    private final int shadowMiddleColor;
    private final int shadowEndColor;
    /**
     * Degrees the shadow is turned about the content centre; the wrapped content itself is drawn
     * unrotated.
     */
    public float rotation;
    /**
     * When true, getPadding adds the extra corner allowance on every side.
     */
    public boolean addPaddingForCorners;
    private RectF contentBounds;
    private boolean shadowClamped;

    private float cornerRadius;

    /**
     * Used by getPadding: (1 - COS_45) * radius, about 0.293 * radius, is how far the 45-degree
     * point of a rounded corner's arc lies in from the square corner along each axis.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0D));

    public ShadowDrawable(Context context, Drawable drawable, float radius, float shadowSize, float maxShadowSize) {
        super(drawable);
        this.addPaddingForCorners = true;
        this.dirty = true;
        this.shadowClamped = false;
        this.shadowStartColor = ColorResources.getColor(context, com.jaldara.ph.R.color.design_fab_shadow_start_color);
        this.shadowMiddleColor = ColorResources.getColor(context, com.jaldara.ph.R.color.design_fab_shadow_mid_color);
        this.shadowEndColor = ColorResources.getColor(context, com.jaldara.ph.R.color.design_fab_shadow_end_color);
        // anti-alias and dither flags
        this.cornerShadowPaint = new Paint(5);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Rounded to whole pixels; Math.round returns an int here, which is stored back as a
        // float.
        this.cornerRadius = Math.round(radius);
        this.contentBounds = new RectF();
        // Copies the fill style and flags of the corner paint, then turns anti-aliasing off for
        // the straight edge strips.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
        this.edgeShadowPaint.setAntiAlias(false);
        // Raw sizes start at 0, so if both sizes round to 0, nothing is stored or invalidated;
        // dirty is already true, so the first draw still builds everything.
        setShadowSize(shadowSize, maxShadowSize);
    }

    /**
     * Passes alpha to the superclass and to both shadow paints, so corners and edges fade
     * together.
     */
    public final void setAlpha(int alpha) {
        super.setAlpha(alpha);
        this.cornerShadowPaint.setAlpha(alpha);
        this.edgeShadowPaint.setAlpha(alpha);
    }

    /**
     * Only marks the geometry stale; the rebuild waits for the next draw.
     */
    public final void onBoundsChange(Rect bounds) {
        this.dirty = true;
    }

    /**
     * Rejects negatives, rounds each size to an integer, lowers odd values by one, then clamps the
     * shadow to the maximum. Example: (5.4, 9.6) rounds to 5 and 10, giving shadow 4 and max 10,
     * so rawShadowSize is 4 and shadowSize is round(6.0) = 6; (12, 8) clamps the shadow to 8. Only
     * a real change updates the fields, marks dirty and requests a redraw.
     */
    public final void setShadowSize(float shadowSize, float maxShadowSize) {
        if ((shadowSize < 0.0F) || (maxShadowSize < 0.0F))
            throw new java.lang.IllegalArgumentException("invalid shadow size");
        // odd sizes are reduced to the next lower even value
        int rounded = Math.round(shadowSize);
        shadowSize = rounded;
        if (rounded % 2 == 1)
            shadowSize -= 1.0F;
        rounded = Math.round(maxShadowSize);
        maxShadowSize = rounded;
        if (rounded % 2 == 1)
            maxShadowSize -= 1.0F;
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
            if (!this.shadowClamped) {
                this.shadowClamped = true;
            }
        }
        if ((this.rawShadowSize != shadowSize) || (this.rawMaxShadowSize != maxShadowSize)) {
            this.rawShadowSize = shadowSize;
            this.rawMaxShadowSize = maxShadowSize;
            this.shadowSize = Math.round(shadowSize * 1.5F);
            this.maxShadowSize = maxShadowSize;
            this.dirty = true;
            invalidateSelf();
        }
    }

    /**
     * Vertical padding is 1.5 times the raw maximum and horizontal padding is the raw maximum,
     * each plus (1 - COS_45) * radius when addPaddingForCorners, then rounded up. Example: max 10,
     * radius 8 gives vertical ceil(15 + 2.34) = 18 and horizontal ceil(10 + 2.34) = 13. Returning
     * true tells callers that padding was set.
     */
    public final boolean getPadding(Rect padding) {
        float maxShadow = this.rawMaxShadowSize;
        float radius = this.cornerRadius;
        // vertical padding is larger because the shadow is offset downwards
        int vertical = (int) Math.ceil(this.addPaddingForCorners
                ? (float) (maxShadow * 1.5F + (1.0D - COS_45) * radius)
                : maxShadow * 1.5F);
        int horizontal = (int) Math.ceil(this.addPaddingForCorners
                ? (float) (this.rawMaxShadowSize + (1.0D - COS_45) * this.cornerRadius)
                : this.rawMaxShadowSize);
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    public final int getOpacity() {
        // PixelFormat.TRANSLUCENT
        return -3;
    }

    public final void draw(Canvas canvas) {
        boolean drawHorizontalEdges;
        boolean drawVerticalEdges;
        int cornerSave;
        // Geometry and shaders are rebuilt only after a size or bounds change; later frames reuse
        // them.
        if (this.dirty) {
            Rect bounds = getBounds();
            float inset = this.rawMaxShadowSize;
            float verticalInset = 1.5F * inset;
            // These insets match getPadding without the corner allowance, and the wrapped drawable
            // gets the same bounds truncated to ints.
            this.contentBounds.set(inset + bounds.left, verticalInset + bounds.top, bounds.right - inset, bounds.bottom - verticalInset);
            this.wrappedDrawable.setBounds((int) this.contentBounds.left, (int) this.contentBounds.top, (int) this.contentBounds.right, (int) this.contentBounds.bottom);
            float radius = this.cornerRadius;
            // Both rectangles are centred on the origin: inner has the corner radius and outer
            // adds shadowSize. Example: radius 8 and shadowSize 6 give inner (-8,-8,8,8) and outer
            // (-14,-14,14,14).
            RectF innerBounds = new RectF(-radius, -radius, radius, radius);
            RectF outerBounds = new RectF(innerBounds);
            float outset = -this.shadowSize;
            outerBounds.inset(outset, outset);
            // The path is created once and reset on later rebuilds.
            Path path = this.cornerShadowPath;
            if (path == null) {
                this.cornerShadowPath = new Path();
            } else {
                path.reset();
            }
            // ring segment of a quarter circle used for each corner
            this.cornerShadowPath.setFillType(Path.FillType.EVEN_ODD);
            // Traces the top-left quadrant: out along the x axis from -radius to -(radius +
            // shadowSize), round the outer arc to the top, back round the inner arc, then closed.
            this.cornerShadowPath.moveTo(-this.cornerRadius, 0.0F);
            this.cornerShadowPath.rLineTo(-this.shadowSize, 0.0F);
            this.cornerShadowPath.arcTo(outerBounds, 180.0F, 90.0F, false);
            this.cornerShadowPath.arcTo(innerBounds, 270.0F, -90.0F, false);
            this.cornerShadowPath.close();
            // Outer ring radius, radius + shadowSize (14 in the example); when it is 0, no corner
            // shader is set on this rebuild.
            float shadowRadius = -outerBounds.top;
            if (shadowRadius > 0.0F) {
                // Stops keep everything inside the inner radius transparent and spread the start,
                // middle and end colours over the ring. Example: 8 / 14 ≈ 0.571 gives stops 0,
                // 0.571, 0.786 and 1.
                float startRatio = this.cornerRadius / shadowRadius;
                Paint cornerPaint = this.cornerShadowPaint;
                int[] colors = new int[4];
                colors[0] = 0;
                colors[1] = this.shadowStartColor;
                colors[2] = this.shadowMiddleColor;
                colors[3] = this.shadowEndColor;
                float[] stops = new float[4];
                stops[0] = 0.0F;
                stops[1] = startRatio;
                stops[2] = (startRatio + (1.0F - startRatio) / 2.0F);
                stops[3] = 1.0F;
                cornerPaint.setShader(new RadialGradient(0.0F, 0.0F, shadowRadius, colors, stops, Shader.TileMode.CLAMP));
            }
            Paint edgePaint = this.edgeShadowPaint;
            float innerTop = innerBounds.top;
            float outerTop = outerBounds.top;
            int[] colors = new int[3];
            colors[0] = this.shadowStartColor;
            colors[1] = this.shadowMiddleColor;
            colors[2] = this.shadowEndColor;
            float[] stops = new float[3];
            stops[0] = 0.0F;
            stops[1] = 0.5F;
            stops[2] = 1.0F;
            // Vertical gradient from the inner edge (-radius) out to -(radius + shadowSize),
            // matching the corner ring so strips and corners meet in the same colours; CLAMP fills
            // the start colour inside the inner edge.
            edgePaint.setShader(new LinearGradient(0.0F, innerTop, 0.0F, outerTop, colors, stops, Shader.TileMode.CLAMP));
            this.edgeShadowPaint.setAntiAlias(false);
            this.dirty = false;
        }
        int saved = canvas.save();
        // The canvas save holds this rotation, and the final restoreToCount undoes it before the
        // wrapped content draws.
        canvas.rotate(this.rotation, this.contentBounds.centerX(), this.contentBounds.centerY());
        float radius = this.cornerRadius;
        float edgeTop = -radius - this.shadowSize;
        float diameter = radius * 2.0F;
        // Edge strips are drawn only where the content is longer than two radii, the gap between
        // corner centres.
        if (this.contentBounds.width() - diameter > 0.0F) {
            drawHorizontalEdges = true;
        } else {
            drawHorizontalEdges = false;
        }
        if (this.contentBounds.height() - diameter > 0.0F) {
            drawVerticalEdges = true;
        } else {
            drawVerticalEdges = false;
        }
        float rawShadow = this.rawShadowSize;
        // Shrinking by these factors makes the top shadow smaller than the bottom one, shifting
        // the shadow downwards. Example: radius 8 and rawShadowSize 4 give horizontal 8/10 = 0.8,
        // top 8/11 ≈ 0.727 and bottom 8/8 = 1.
        float horizontalScale = radius / (rawShadow - 0.5F * rawShadow + radius);
        float topScale = radius / (rawShadow - 0.25F * rawShadow + radius);
        float bottomScale = radius / (rawShadow - rawShadow + radius);
        // top-left corner and top edge
        cornerSave = canvas.save();
        canvas.translate(this.contentBounds.left + radius, this.contentBounds.top + radius);
        canvas.scale(horizontalScale, topScale);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            // Undoes the x scale so the strip spans the whole gap between corners, while its
            // thickness keeps the corner's y scale.
            canvas.scale(1.0F / horizontalScale, 1.0F);
            canvas.drawRect(0.0F, edgeTop, this.contentBounds.width() - diameter, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(cornerSave);
        // bottom-right corner and bottom edge
        cornerSave = canvas.save();
        canvas.translate(this.contentBounds.right - radius, this.contentBounds.bottom - radius);
        canvas.scale(horizontalScale, bottomScale);
        // The 180-degree turn maps the top-left path and strip onto the bottom-right corner and
        // the bottom edge.
        canvas.rotate(180.0F);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1.0F / horizontalScale, 1.0F);
            // This strip's inner end is -radius + shadowSize, so on screen it reaches shadowSize
            // inside the content's bottom edge, filled with the clamped start colour.
            canvas.drawRect(0.0F, edgeTop, this.contentBounds.width() - diameter, -this.cornerRadius + this.shadowSize, this.edgeShadowPaint);
        }
        canvas.restoreToCount(cornerSave);
        // bottom-left corner and left edge
        cornerSave = canvas.save();
        canvas.translate(this.contentBounds.left + radius, this.contentBounds.bottom - radius);
        canvas.scale(horizontalScale, bottomScale);
        // After this rotation the local x axis runs along the screen's y axis, so the strip below
        // undoes bottomScale rather than horizontalScale.
        canvas.rotate(270.0F);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.scale(1.0F / bottomScale, 1.0F);
            canvas.drawRect(0.0F, edgeTop, this.contentBounds.height() - diameter, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(cornerSave);
        // top-right corner and right edge
        cornerSave = canvas.save();
        canvas.translate(this.contentBounds.right - radius, this.contentBounds.top + radius);
        canvas.scale(horizontalScale, topScale);
        canvas.rotate(90.0F);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            // As with the left edge, the rotated x axis carries the vertical scale, so topScale is
            // undone.
            canvas.scale(1.0F / topScale, 1.0F);
            canvas.drawRect(0.0F, edgeTop, this.contentBounds.height() - diameter, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(cornerSave);
        canvas.restoreToCount(saved);
        // Content draws after the restore, so it is unrotated and sits on top of the shadow.
        super.draw(canvas);
    }
}
