package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * Draws a vertical divider beside each item, on the left in reverse layout and on the right
 * otherwise. Vertical insets come from a MarginProvider.
 */
public final class CustomDividerDecoration extends FlexibleDividerDecoration
{
    public static final class Builder extends FlexibleDividerDecoration.cancel<Builder>
    {

        MarginProvider margins;

        public Builder(Context context)
        {
            super(context);
            Builder builder = this;
            // The default insets are zero, so dividers span the parent's full padded height.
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
     * Thickness comes from the first non-null source in this order. With none set, a
     * RuntimeException is thrown.
     */
    private int getDividerSize()
    {
        if (ArrayList != null)
        {
            return (int)ArrayList.SG_().getStrokeWidth();
        }
        if (isWrapperType != null)
        {
            return isWrapperType.dispatchDisplayHint();
        }
        if (getDrawableState_2 == null)
        {
            throw new java.lang.RuntimeException("failed to get size");
        } else
        {
            return getDrawableState_2.SF_().getIntrinsicWidth();
        }
    }

    @Override
    public final Rect SJ_(int i, RecyclerListView recyclerlistview, View view)
    {
        boolean flag = false;
        Rect rect = new Rect(0, 0, 0, 0);
        // The view's translation is added so the divider moves with a translated item.
        int j = (int)ViewUtils.getTranslationX(view);
        int k = (int)ViewUtils.getTranslationY(view);
        ViewGroup.MarginLayoutParams layoutparams = (RecyclerListView.LayoutParams)view.getLayoutParams();
        rect.top = recyclerlistview.getPaddingTop() + margins.getTopOffset() + k;
        rect.bottom = (recyclerlistview.getHeight() - recyclerlistview.getPaddingBottom()) - margins.getBottomOffset() + k;
        int size = getDividerSize();
        RecyclerListView.LayoutManager layoutmanager = recyclerlistview.layoutManager;
        if (layoutmanager instanceof LinearLayoutManager)
        {
            flag = ((LinearLayoutManager)layoutmanager).getReverseLayout();
        }
        // A drawable divider is a rect size wide next to the item's margin. Any other type gives a
        // zero-width line size/2 past the edge, e.g. size 4 puts it 2px out.
        if (dispatchDisplayHint == FlexibleDividerDecoration.DividerType.DRAWABLE)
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
        // When cancel is set, the rect shifts back over the item by size, mirrored for reverse
        // layout.
        if (cancel)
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
    public final void SK_(Rect rect, int i, RecyclerListView recyclerlistview)
    {
        // With cancel set, no space is reserved, which is why SJ_ moves the divider over the item.
        if (cancel)
        {
            rect.set(0, 0, 0, 0);
            return;
        }
        RecyclerListView.LayoutManager layoutmanager = recyclerlistview.layoutManager;
        if (layoutmanager instanceof LinearLayoutManager)
        {
            // Space is reserved on the side where the divider is drawn. That is the left in
            // reverse layout; otherwise, and for non-linear managers, it is the right.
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
