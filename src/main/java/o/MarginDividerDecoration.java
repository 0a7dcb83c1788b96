/*
 * RecyclerView item decoration that draws horizontal dividers along the bottom edge of each child,
 * or along the top edge when a LinearLayoutManager is reversed. Each divider is inset sideways by
 * the parent's padding plus margins from a MarginProvider. setItemOffsets reserves the divider's
 * thickness next to each child, and getDividerBound works out where the divider is drawn; both
 * take that thickness from getDividerSize. The Builder supplies the provider and defaults it to
 * zero margins.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class MarginDividerDecoration extends FlexibleDividerDecoration {
    /**
     * Queried on every bound calculation, so the margins it returns can change from one layout
     * pass to the next.
     */
    private MarginProvider marginProvider;

    protected MarginDividerDecoration(Builder builder) {
        super(builder);
        this.marginProvider = builder.marginProvider;
    }

    // Bounds of the divider below the child, or above it when the layout is reversed.
    @Override
    public final Rect getDividerBound(int position, RecyclerView parent, View view) {
        boolean reverseLayout = false;
        final Rect rect = new Rect(0, 0, 0, 0);
        final int translationX = (int)ViewCompat.getTranslationX(view);
        final int translationY = (int)ViewCompat.getTranslationY(view);
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // Example: a width of 1080, paddings of 16 on each side, margins of 0 and no translation
        // give left 16 and right 1064. translationX shifts both edges along with the child.
        rect.left = parent.getPaddingLeft() + this.marginProvider.getLeftMargin() + translationX;
        rect.right = parent.getWidth() - parent.getPaddingRight() - this.marginProvider.getRightMargin() + translationX;
        final int size = this.getDividerSize();
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            reverseLayout = ((LinearLayoutManager)parent.getLayoutManager()).getReverseLayout();
        }
        if (dividerType == FlexibleDividerDecoration.DividerType.DRAWABLE) {
            if (reverseLayout) {
                rect.bottom = view.getTop() - layoutParams.topMargin + translationY;
                rect.top = rect.bottom - size;
            }
            else {
                // A drawable divider fills a band as thick as the divider size. A child whose
                // bottom is 200, with bottomMargin 8 and size 4, gets top 208 and bottom 212.
                rect.top = view.getBottom() + layoutParams.bottomMargin + translationY;
                rect.bottom = rect.top + size;
            }
        }
        else {
            // Other divider types get a zero-height rect on the centre line of that band, so with
            // the same numbers top and bottom both become 210.
            final int halfSize = size / 2;
            if (reverseLayout) {
                rect.top = view.getTop() - layoutParams.topMargin - halfSize + translationY;
            }
            else {
                rect.top = view.getBottom() + layoutParams.bottomMargin + halfSize + translationY;
            }
            rect.bottom = rect.top;
        }
        // With positionInsideItem set, setItemOffsets reserves no space, so the divider is moved one size back toward the
        // child and overlaps it.
        if (positionInsideItem) {
            if (reverseLayout) {
                rect.top += size;
                rect.bottom += size;
            }
            else {
                rect.top -= size;
                rect.bottom -= size;
            }
        }
        return rect;
    }

    /**
     * Reserves the divider size above the child when reversed and below it otherwise. Nothing is
     * reserved when positionInsideItem is set.
     */
    @Override
    public final void setItemOffsets(Rect rect, int i, RecyclerView parent) {
        if (positionInsideItem) {
            rect.set(0, 0, 0, 0);
        }
        else if (parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager)parent.getLayoutManager()).getReverseLayout()) {
            rect.set(0, this.getDividerSize(), 0, 0);
        }
        else {
            rect.set(0, 0, 0, this.getDividerSize());
        }
    }

    private int getDividerSize() {
        // The thickness comes from the paint's stroke width first, then the size provider, then
        // the drawable's intrinsic height. The stroke width is truncated, so 2.5 becomes 2. If
        // none of the three is configured, the method throws.
        if (paintProvider != null) {
            return (int)paintProvider.dividerPaint().getStrokeWidth();
        }
        if (sizeProvider != null) {
            return sizeProvider.dividerSize();
        }
        if (drawableProvider == null) {
            throw new java.lang.RuntimeException("failed to get size");
        }
        return drawableProvider.drawable().getIntrinsicHeight();
    }

    public static final class Builder extends FlexibleDividerDecoration.Builder<Builder>
    {
        MarginProvider marginProvider;
        
        public Builder(Context context) {
            super(context);
            Builder builder = this;
            // The default provider returns zero left and right margins, so dividers span the
            // parent's padded width.
            this.marginProvider = new MarginProvider() {
                @Override
                public final int getLeftMargin() {
                    return 0;
                }
                
                @Override
                public final int getRightMargin() {
                    return 0;
                }
            };
        }
        
        public final MarginDividerDecoration build() {
            return new MarginDividerDecoration(this);
        }
    }
    
    public interface MarginProvider
    {
        int getLeftMargin();
        
        int getRightMargin();
    }
}
