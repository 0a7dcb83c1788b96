/*
 * Draws a progress gauge: a track arc with a coloured arc over it, both stroked with round caps
 * inside the view's bounds, plus an optional text near the bottom edge. Each setter stores its
 * value and calls invalidate. onDraw then recomputes the bounds and angles from the current fields
 * on every draw.
 */
package com.jaldara.revamp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270 degree arc, open at the bottom, filled in proportion to progress out of 100, with a text
 * in the opening.
 */
public class ArcProgress extends View {
    private static final float ARC_ANGLE = 270f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int progress;
    private int max = 100;
    private int finishedStrokeColor = 0xFF000000;
    private int unfinishedStrokeColor = 0x1F000000;
    private float strokeWidth = 20f;
    private String bottomText;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to max so the filled arc never sweeps past the track; for example, 130 is stored
        // as 100.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    public void setBottomText(String text, int color) {
        bottomText = text;
        textPaint.setColor(color);
        invalidate();
    }

    public void setBottomTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        // Inset by half the stroke on each side, because a stroke is centred on its path and would
        // otherwise be clipped at the view's edges.
        arcBounds.set(half, half, getWidth() - half, getHeight() - half);
        // 270 - 135 = 135 degrees, the lower left on Android's clockwise scale from three o'clock.
        // Sweeping 270 degrees ends at the lower right and leaves a 90 degree gap at the bottom.
        float startAngle = 270f - ARC_ANGLE / 2f;
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(unfinishedStrokeColor);
        canvas.drawArc(arcBounds, startAngle, ARC_ANGLE, false, arcPaint);
        arcPaint.setColor(finishedStrokeColor);
        // The sweep is a share of 270; for example, progress 40 of 100 gives 270 * 40 / 100 = 108
        // degrees.
        canvas.drawArc(arcBounds, startAngle, ARC_ANGLE * progress / max, false, arcPaint);
        if (bottomText != null) {
            // The baseline is raised by the descent so that letters which drop below the baseline
            // stay inside the view.
            canvas.drawText(bottomText, getWidth() / 2f, getHeight() - textPaint.descent(), textPaint);
        }
    }
}
