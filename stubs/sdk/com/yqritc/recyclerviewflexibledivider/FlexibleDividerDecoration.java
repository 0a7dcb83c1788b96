// Stand-in for com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration, the base of the
// recyclerview-flexibledivider library, which no registry serves. It keeps what the app's two
// decorations read (divider type, providers, inside-item flag) and draws each divider in the
// bounds they compute for each row: a drawable, a given paint, or a line of the builder's colour and size.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, the providers here take no row position or parent, so every divider looks
 * alike, and every child gets one: the library's skipping of the last row and of rows its
 * visibility provider hides is absent.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    protected DividerType dividerType;
    protected PaintProvider paintProvider;
    protected ColorProvider colorProvider;
    protected DrawableProvider drawableProvider;
    protected SizeProvider sizeProvider;
    protected boolean positionInsideItem;
    private final Paint paint = new Paint();

    protected enum DividerType {
        DRAWABLE, PAINT, COLOR
    }

    public interface PaintProvider {
        Paint dividerPaint();
    }

    public interface ColorProvider {
        int dividerColor();
    }

    public interface DrawableProvider {
        Drawable drawable();
    }

    public interface SizeProvider {
        int dividerSize();
    }

    protected FlexibleDividerDecoration(Builder builder) {
        if (builder.paintProvider != null) {
            dividerType = DividerType.PAINT;
            paintProvider = builder.paintProvider;
        } else if (builder.colorProvider != null) {
            dividerType = DividerType.COLOR;
            colorProvider = builder.colorProvider;
            sizeProvider = builder.sizeProvider != null ? builder.sizeProvider : () -> DEFAULT_SIZE;
        } else {
            dividerType = DividerType.DRAWABLE;
            // With no drawable set, the library falls back to the theme's list divider; here
            // drawableProvider stays null, so onDraw fails on the first row.
            drawableProvider = builder.drawableProvider;
            sizeProvider = builder.sizeProvider;
        }
        positionInsideItem = builder.positionInsideItem;
    }

    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        setItemOffsets(outRect, position, parent);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Rect bounds = getDividerBound(position, parent, child);
            if (dividerType == DividerType.DRAWABLE) {
                Drawable drawable = drawableProvider.drawable();
                drawable.setBounds(bounds);
                drawable.draw(canvas);
                continue;
            }
            Paint linePaint = paint;
            if (dividerType == DividerType.PAINT) {
                linePaint = paintProvider.dividerPaint();
            } else {
                paint.setColor(colorProvider.dividerColor());
                paint.setStrokeWidth(sizeProvider.dividerSize());
            }
            canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, linePaint);
        }
    }

    public static class Builder<T extends Builder> {
        protected final Context context;
        PaintProvider paintProvider;
        ColorProvider colorProvider;
        DrawableProvider drawableProvider;
        SizeProvider sizeProvider;
        boolean positionInsideItem;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            colorProvider = () -> color;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            sizeProvider = () -> size;
            return (T) this;
        }
    }
}
