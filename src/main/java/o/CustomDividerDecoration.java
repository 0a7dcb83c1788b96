/*
 * Draws vertical dividers between the items of a RecyclerView, on top of
 * FlexibleDividerDecoration. Builder collects the settings, including a MarginProvider that trims
 * the divider's top and bottom, and build hands them to the decoration. setItemOffsets reserves
 * getDividerSize pixels beside each item, and getDividerBound places the divider in that gap. Both
 * move to the left side when a LinearLayoutManager reverses its layout.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class CustomDividerDecoration extends FlexibleDividerDecoration
{
    public static final class Builder extends FlexibleDividerDecoration.Builder<Builder>
    {

        /**
         * Starts as a provider that returns zero for both offsets, and build passes whatever is
         * held here to the decoration.
         */
        MarginProvider margins;

        public Builder(Context context)
        {
            super(context);
            Builder builder = this;
            margins = new MarginProvider() {

                @Override
                public final int getBottomOffset()
                {
                    return 0;
                }

                @Override
                public final int getTopOffset()
                {
                    return 0;
                }

            };
        }

        public final CustomDividerDecoration build()
        {
            return new CustomDividerDecoration(this);
        }
    }

    /**
     * Insets the divider, in pixels, from the list's padded top and bottom edges.
     */
    public static interface MarginProvider
    {

        public abstract int getBottomOffset();

        public abstract int getTopOffset();
    }


    private MarginProvider margins;

    protected CustomDividerDecoration(Builder builder)
    {
        super(builder);
        margins = builder.margins;
    }

    /**
     * The size comes from the first provider that is set: the paint's stroke width (truncated to
     * int), then sizeProvider, then the drawable's intrinsic width. With none of them set, it
     * throws.
     */
    private int getDividerSize()
    {
        if (paintProvider != null)
        {
            return (int)paintProvider.dividerPaint().getStrokeWidth();
        }
        if (sizeProvider != null)
        {
            return sizeProvider.dividerSize();
        }
        if (drawableProvider == null)
        {
            throw new java.lang.RuntimeException("failed to get size");
        } else
        {
            return drawableProvider.drawable().getIntrinsicWidth();
        }
    }

    @Override
    public final Rect getDividerBound(int i, RecyclerView recyclerlistview, View view)
    {
        boolean flag = false;
        Rect rect = new Rect(0, 0, 0, 0);
        int j = (int)ViewCompat.getTranslationX(view);
        int k = (int)ViewCompat.getTranslationY(view);
        ViewGroup.MarginLayoutParams layoutparams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // The divider spans the list height inside its padding, is narrowed by the margin offsets
        // and moves with the item's vertical translation.
        rect.top = recyclerlistview.getPaddingTop() + margins.getTopOffset() + k;
        rect.bottom = (recyclerlistview.getHeight() - recyclerlistview.getPaddingBottom()) - margins.getBottomOffset() + k;
        int size = getDividerSize();
        RecyclerView.LayoutManager layoutmanager = recyclerlistview.getLayoutManager();
        if (layoutmanager instanceof LinearLayoutManager)
        {
            flag = ((LinearLayoutManager)layoutmanager).getReverseLayout();
        }
        // A drawable gets a rect size pixels wide, just past the item's right margin, or just
        // before its left margin when the layout is reversed.
        if (dividerType == FlexibleDividerDecoration.DividerType.DRAWABLE)
        {
            if (flag)
            {
                rect.right = (view.getLeft() - layoutparams.leftMargin) + j;
                rect.left = rect.right - size;
            } else
            {
                rect.left = view.getRight() + layoutparams.rightMargin + j;
                rect.right = rect.left + size;
            }
        } else
        {
            // For a paint line the rect has zero width and sits at the center of the gap. Example
            // with no translation: right 100, rightMargin 4 and size 6 give half 3, so left =
            // right = 107, the middle of the 104..110 gap that setItemOffsets reserves.
            int half = size / 2;
            if (flag)
            {
                rect.left = (view.getLeft() - layoutparams.leftMargin - half) + j;
            } else
            {
                rect.left = view.getRight() + layoutparams.rightMargin + half + j;
            }
            rect.right = rect.left;
        }
        // When positionInsideItem is set, the rect shifts back over the item by size, mirrored for reverse
        // layout.
        if (positionInsideItem)
        {
            if (flag)
            {
                rect.left += size;
                rect.right += size;
            } else
            {
                rect.left -= size;
                rect.right -= size;
            }
        }
        return rect;
    }

    @Override
    public final void setItemOffsets(Rect rect, int i, RecyclerView recyclerlistview)
    {
        // With positionInsideItem set, no space is reserved, which is why getDividerBound moves the divider over the item.
        if (positionInsideItem)
        {
            rect.set(0, 0, 0, 0);
            return;
        }
        // Reversed linear layouts take the space on the left; other linear layouts, and any other
        // layout manager, take it on the right.
        RecyclerView.LayoutManager layoutmanager = recyclerlistview.getLayoutManager();
        if (layoutmanager instanceof LinearLayoutManager)
        {
            if (((LinearLayoutManager)layoutmanager).getReverseLayout())
            {
                rect.set(getDividerSize(), 0, 0, 0);
                return;
            } else
            {
                rect.set(0, 0, getDividerSize(), 0);
                return;
            }
        } else
        {
            rect.set(0, 0, getDividerSize(), 0);
            return;
        }
    }
}
