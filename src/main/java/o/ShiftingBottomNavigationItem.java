/*
 * Navigation tab whose width animates to activeWidth when selected and to inactiveWidth when
 * unselected, while its title scales in over the same duration or vanishes at once. initViews
 * loads the shifting paddings, inflates the item layout into this view and binds its children to
 * inherited fields before super.initViews runs. The no-title hooks replace the container and icon
 * sizes with shifting dimension values in pixels.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.ph.R;

public final class ShiftingBottomNavigationItem extends NavTabView {

    public ShiftingBottomNavigationItem(Context context) {
        super(context);
    }

    public ShiftingBottomNavigationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShiftingBottomNavigationItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    final void initViews() {
        // getDimension returns a float in pixels and the cast truncates it, so 12.75 becomes 12.
        activeTopPadding = (int) getResources().getDimension(R.dimen.shifting_height_top_padding_active);
        inactiveTopPadding = (int) getResources().getDimension(R.dimen.shifting_height_top_padding_inactive);

        // With attachToRoot true, inflate returns this view, so the lookups below search this
        // item's own children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.shifting_bottom_navigation_item, this, true);

        container = root.findViewById(R.id.shifting_bottom_navigation_container);
        titleView = (TextView) root.findViewById(R.id.shifting_bottom_navigation_title);
        iconView = (ImageView) root.findViewById(R.id.shifting_bottom_navigation_icon);
        iconContainer = (FrameLayout) root.findViewById(R.id.shifting_bottom_navigation_icon_container);
        badgeView = (BadgeView) root.findViewById(R.id.shifting_bottom_navigation_badge);

        super.initViews();
    }

    @Override
    public final void select(boolean shouldAnimate, int duration) {
        super.select(shouldAnimate, duration);
        // The animation reads the current width now, so it starts from wherever a previous
        // animation left the view.
        Animation animation = new WidthAnimation(this, activeWidth);
        animation.setDuration(duration);
        startAnimation(animation);

        titleView.animate().scaleY(1).scaleX(1).setDuration(duration).start();
    }

    @Override
    public final void unSelect(boolean shouldAnimate, int duration) {
        super.unSelect(shouldAnimate, duration);
        Animation animation = new WidthAnimation(this, inactiveWidth);
        animation.setDuration(duration);
        startAnimation(animation);

        // A zero duration hides the title immediately, unlike select, which scales it back over
        // the given duration.
        titleView.animate().scaleY(0).scaleX(0).setDuration(0).start();
    }

    @Override
    protected final void applyNoTitleContainerSize(FrameLayout.LayoutParams layoutParams) {
        layoutParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.shifting_no_title_icon_container_height);
        layoutParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.shifting_no_title_icon_container_width);
    }

    @Override
    protected final void applyNoTitleIconSize(FrameLayout.LayoutParams layoutParams) {
        layoutParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.shifting_no_title_icon_height);
        layoutParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.shifting_no_title_icon_width);
    }

    /** Animates the view's width from its current width to the target width. */
    final class WidthAnimation extends Animation {

        private View view;
        /**
         * Read once at construction, not when the animation starts.
         */
        private int startWidth;
        private int targetWidth;
        private ShiftingBottomNavigationItem outer;

        WidthAnimation(View view, int targetWidth) {
            this.outer = ShiftingBottomNavigationItem.this;
            this.view = view;
            this.targetWidth = targetWidth;
            startWidth = view.getWidth();
        }

        @Override
        protected final void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear step from startWidth to targetWidth: going from 100 to 200, time 0.25 gives
            // 100 + 25 = 125, and shrinking from 200 to 100, time 0.5 gives 150.
            view.getLayoutParams().width = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
            // Without a new layout pass the changed width would not show on screen.
            view.requestLayout();
        }

        @Override
        public final boolean willChangeBounds() {
            // Tells the animation framework that the view's bounds change while this runs.
            return true;
        }
    }
}
