/*
 * Bottom navigation tab that takes its layout, paddings and no-title icon sizes from the fixed_*
 * resources, and whose title shrinks when the tab is deselected. initViews inflates the layout
 * into the tab and fills the inherited view fields before handing on to the base class. select and
 * unSelect animate the title scale and then call the base class.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.ph.R;

public final class FixedBottomNavigationItem extends NavTabView {
  // Title scale applied while the item is not selected.
  private float inactiveScale;

  public FixedBottomNavigationItem(Context context) {
    super(context);
  }

  public FixedBottomNavigationItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FixedBottomNavigationItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override final void initViews() {
    Resources resources = getResources();
    activeTopPadding = (int) (resources.getDimension(R.dimen.fixed_height_top_padding_active));
    inactiveTopPadding = (int) (resources.getDimension(R.dimen.fixed_height_top_padding_inactive));
    View view = LayoutInflater.from(getContext()).inflate(R.layout.fixed_bottom_navigation_item, this, true);
    container = view.findViewById(R.id.fixed_bottom_navigation_container);
    titleView = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
    iconView = (ImageView) view.findViewById(R.id.fixed_bottom_navigation_icon);
    iconContainer = (FrameLayout) view.findViewById(R.id.fixed_bottom_navigation_icon_container);
    badgeView = (BadgeView) view.findViewById(R.id.fixed_bottom_navigation_badge);
    // Ratio of the inactive label size to the active one, so scaling an active-size title by it
    // makes it look inactive-size; for example, 12 and 14 give about 0.857.
    inactiveScale = resources.getDimension(R.dimen.fixed_label_inactive) / resources.getDimension(R.dimen.fixed_label_active);
    // Runs last, after every inherited view field and both paddings are assigned.
    super.initViews();
  }

  @Override public final void select(boolean animate, int duration) {
    titleView.animate().scaleX(1f).scaleY(1f).setDuration(duration).start();
    super.select(animate, duration);
  }

  @Override public final void unSelect(boolean animate, int duration) {
    // The scale animation starts whether or not animate is set, using the given duration.
    titleView.animate().scaleX(inactiveScale).scaleY(inactiveScale).setDuration(duration).start();
    super.unSelect(animate, duration);
  }

  @Override protected final void applyNoTitleContainerSize(FrameLayout.LayoutParams params) {
    // getDimensionPixelSize rounds each dimension to whole pixels for the layout params.
    params.height = getContext().getResources().getDimensionPixelSize(R.dimen.fixed_no_title_icon_container_height);
    params.width = getContext().getResources().getDimensionPixelSize(R.dimen.fixed_no_title_icon_container_width);
  }

  @Override protected final void applyNoTitleIconSize(FrameLayout.LayoutParams params) {
    params.height = getContext().getResources().getDimensionPixelSize(R.dimen.fixed_no_title_icon_height);
    params.width = getContext().getResources().getDimensionPixelSize(R.dimen.fixed_no_title_icon_width);
  }
}
