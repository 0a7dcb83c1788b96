/*
 * Bottom navigation bar. It inflates a container and a colour overlay around a horizontal row of
 * tab views. addItem configures each tab view from a NavItem and appends it to both tabViews and
 * the row. Clicking a tab calls selectTab, which animates the old and new tabs according to
 * backgroundMode, optionally reveals the new tab's colour over the bar, records selectedPosition
 * and notifies tabSelectedListener. Tab positions index tabViews directly, so tabs must be added
 * in position order, with each NavItem already in tabItems. slideTo moves the whole bar vertically
 * with one reused animator.
 */
package app;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ThemeUtils;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.ashokvarma.bottomnavigation.behaviour.BottomNavBarFabBehaviour;
import com.ashokvarma.bottomnavigation.behaviour.BottomVerticalScrollBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import o.NavTabView;

@CoordinatorLayout.DefaultBehavior(BottomVerticalScrollBehavior.class)
public class BottomNavBar extends FrameLayout {

    /**
     * Shared by every bar for the slide animation.
     */
    private static final Interpolator INTERPOLATOR = new LinearOutSlowInInterpolator();


    /**
     * Set from bnbMode to 0–4; values outside 1–4 become 0.
     */
    public int labelVisibilityMode = 0;

    /**
     * 1 animates tabs with their own background change, 2 also reveals the selected tab's colour
     * across the bar, and 0 leaves tabs visually unchanged on selection.
     */
    public int backgroundMode = 0;

    public boolean hasTitle = false;

    public ArrayList<NavItem> tabItems;

    public ArrayList<NavTabView> tabViews;

    public LinearLayout itemContainer;

    /**
     * -1 means no tab has been selected yet, so there is no previous tab to unselect.
     */
    public int selectedPosition = -1;

    public int initialPosition = 0;

    private int baseDuration = 300;
    /**
     * Reveal and slide animations run 2.5 times the tab animation: 300 ms gives 750 ms.
     */
    private int animationDuration = (int) (baseDuration * 2.5);

    public FrameLayout container;

    public boolean animating = false;

    public boolean autoHideEnabled;

    private int activeColor;

    private int inactiveColor;

    public int itemBackgroundColor;

    private float elevation;

    public BottomNavBar.OnTabSelectedListener tabSelectedListener;

    public FrameLayout overlay;

    private ViewPropertyAnimatorCompat translationAnimator;

    public BottomNavBar(Context context) {
        this(context, null);
    }

    public BottomNavBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BottomNavBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.tabItems = new ArrayList<>();
        this.tabViews = new ArrayList<>();
        // Without attributes, durations and modes keep their field defaults of 300 ms and 0.
        if (attributeSet != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, com.jaldara.ph.R.styleable.BottomNavigationBar, 0, 0);

            activeColor = typedArray.getColor(com.jaldara.ph.R.styleable.BottomNavigationBar_bnbActiveColor, ThemeUtils.getThemeAttrColor(context, com.jaldara.ph.R.attr.colorAccent));
            inactiveColor = typedArray.getColor(com.jaldara.ph.R.styleable.BottomNavigationBar_bnbInactiveColor, Color.LTGRAY);
            itemBackgroundColor = typedArray.getColor(com.jaldara.ph.R.styleable.BottomNavigationBar_bnbBackgroundColor, Color.WHITE);

            autoHideEnabled = typedArray.getBoolean(com.jaldara.ph.R.styleable.BottomNavigationBar_bnbAutoHideEnabled, true);
            elevation = typedArray.getDimension(com.jaldara.ph.R.styleable.BottomNavigationBar_bnbElevation, getResources().getDimension(com.jaldara.ph.R.dimen.bottom_navigation_elevation));

            baseDuration = typedArray.getInt(com.jaldara.ph.R.styleable.BottomNavigationBar_bnbAnimationDuration, 300);
            // Recomputed here because the field initialiser ran before baseDuration was read from
            // XML.
            animationDuration = (int) (baseDuration * 2.5);

            switch (typedArray.getInt(com.jaldara.ph.R.styleable.BottomNavigationBar_bnbMode, 0)) {
                case 1:
                    labelVisibilityMode = 1;
                    break;
                case 2:
                    labelVisibilityMode = 2;
                    break;
                case 3:
                    labelVisibilityMode = 3;
                    break;
                case 4:
                    labelVisibilityMode = 4;
                    break;
                default:
                    labelVisibilityMode = 0;
                    break;
            }
            switch (typedArray.getInt(com.jaldara.ph.R.styleable.BottomNavigationBar_bnbBackgroundStyle, 0)) {
                case 1:
                    backgroundMode = 1;
                    break;
                case 2:
                    backgroundMode = 2;
                    break;
                default:
                    backgroundMode = 0;
                    break;
            }

            typedArray.recycle();
        } else {
            activeColor = ThemeUtils.getThemeAttrColor(context, com.jaldara.ph.R.attr.colorAccent);
            inactiveColor = Color.LTGRAY;
            itemBackgroundColor = Color.WHITE;
            elevation = getResources().getDimension(com.jaldara.ph.R.dimen.bottom_navigation_elevation);
        }

        setLayoutParams(new ViewGroup.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));

        // With attachToRoot true the returned view is this bar, so the lookups below search the
        // inflated children.
        View rootView = LayoutInflater.from(getContext()).inflate(com.jaldara.ph.R.layout.bottom_navigation_bar_container, this, true);
        overlay = (FrameLayout) rootView.findViewById(com.jaldara.ph.R.id.bottom_navigation_bar_overLay);
        container = (FrameLayout) rootView.findViewById(com.jaldara.ph.R.id.bottom_navigation_bar_container);
        itemContainer = (LinearLayout) rootView.findViewById(com.jaldara.ph.R.id.bottom_navigation_bar_item_container);

        // Bounds outline lets the elevation cast a rectangular shadow from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setOutlineProvider(ViewOutlineProvider.BOUNDS);

        ViewCompat.setElevation(this, elevation);
        setClipToPadding(false);
    }

    /**
     * Only affects tabs already added; tabs added later keep their default typeface.
     */
    public void setTypeFaceForBottomBar(Typeface typeFace) {
        for (int index = 0; index < tabViews.size(); index++) {
            View contentView = tabViews.get(index);
            ((NavTabView) contentView).titleView.setTypeface(typeFace);
        }

    }

    public final void addItem(boolean isNoTitleMode, final NavTabView bottomNavBarItemView, NavItem bottomNavBarItem, int inactiveWidth, int activeWidth) {
        bottomNavBarItemView.setIsNoTitleMode(isNoTitleMode);
        bottomNavBarItemView.setInactiveWidth(inactiveWidth);
        bottomNavBarItemView.setActiveWidth(activeWidth);
        // indexOf returns -1 when the item is not in tabItems, so it must be added there first or
        // clicks select position -1.
        bottomNavBarItemView.setPosition(tabItems.indexOf(bottomNavBarItem));

        bottomNavBarItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // backgroundOnly false runs the full reveal, and skipCallIfSame false lets a
                // second click on the current tab report a reselect.
                selectTab(((NavTabView) v).position, false, true, false);
            }
        });

        tabViews.add(bottomNavBarItemView);

        Context context = getContext();

        int bottomNavBarItemPosition = bottomNavBarItem.position;

        bottomNavBarItemView.setLabel(bottomNavBarItem.label);

        int resId = bottomNavBarItem.iconResource;
        // A non-zero icon resource takes priority over the item's drawable.
        Drawable icon = resId != 0 ? AppCompatResources.getDrawable(context, resId) : bottomNavBarItem.icon;
        bottomNavBarItemView.setIcon(icon);

        int activeColorRes = bottomNavBarItem.activeColorResource;
        String activeColor = bottomNavBarItem.activeColorCode;

        // 0 means no per-item colour. A colour string wins over the int colour, and
        // Color.parseColor throws IllegalArgumentException on a malformed string. Example:
        // "#FF0000" gives 0xFFFF0000.
        int color = 0;
        if (!TextUtils.isEmpty(activeColor)) {
            color = Color.parseColor(activeColor);
        } else if (bottomNavBarItem.activeColor != 0) {
            color = bottomNavBarItem.activeColor;
        }

        int inActiveColor = bottomNavBarItem.inactiveColorResource;

        int color2 = 0;
        if (!TextUtils.isEmpty(bottomNavBarItem.inactiveColorCode)) {
            color2 = Color.parseColor(bottomNavBarItem.inactiveColorCode);
        } else if (bottomNavBarItem.inactiveColor != 0) {
            color2 = bottomNavBarItem.inactiveColor;
        }

        // Falls back to the bar-wide colour when the item has none; an item cannot choose fully
        // transparent black because that is 0.
        if (color != 0) {
            bottomNavBarItemView.setActiveColor(color);
        } else {
            bottomNavBarItemView.setActiveColor(this.activeColor);
        }

        if (color2 != 0) {
            bottomNavBarItemView.setInactiveColor(color2);
        } else {
            bottomNavBarItemView.setInactiveColor(this.inactiveColor);
        }

        int inactiveRes = bottomNavBarItem.inactiveIconResource;
        if (bottomNavBarItem.inactiveIconAvailable) {
            Drawable inactiveIcon = bottomNavBarItem.inactiveIcon;
            if (inactiveIcon != null) {
                bottomNavBarItemView.setInactiveIcon(inactiveIcon);
            }
        }

        int activeRes = bottomNavBarItem.activeIconResource;
        Drawable activeIcon = bottomNavBarItem.focusInactiveIcon;
        if (activeIcon != null)
            bottomNavBarItemView.setFocusIcon(activeIcon);

        bottomNavBarItemView.setItemBackgroundColor(itemBackgroundColor);

        BadgeItem badgeItem = bottomNavBarItem.badgeItem;
        // Called after every property is set; passes whether the tab animates its own background,
        // which is mode 1.
        bottomNavBarItemView.initialise(backgroundMode == 1);

        itemContainer.addView(bottomNavBarItemView);
    }

    /**
     * Changes visuals and selectedPosition only when the position differs. The listener is still
     * notified for the same position if callListener is set. position must be a valid index into
     * tabViews.
     */
    public final void selectTab(int position, boolean backgroundOnly, boolean callListener, boolean skipCallIfSame) {
        // Saved before the update so the listener can tell a reselect from a new selection.
        int lastPosition = selectedPosition;
        if (selectedPosition != position) {
            if (backgroundMode == 1) {
                if (selectedPosition != -1) {
                    tabViews.get(selectedPosition).unSelect(true, baseDuration);
                }
                tabViews.get(position).select(true, baseDuration);
            } else if (backgroundMode == 2) {
                if (selectedPosition != -1) {
                    tabViews.get(selectedPosition).unSelect(false, baseDuration);
                }
                tabViews.get(position).select(false, baseDuration);

                final NavTabView selected = tabViews.get(position);

                // Skips the reveal, painting the container at once and hiding any overlay left
                // from an earlier reveal.
                if (backgroundOnly) {
                    container.setBackgroundColor(selected.activeColor);
                    overlay.setVisibility(GONE);
                } else {
                    // Posted so the tab's position and size are read after layout has measured
                    // them.
                    overlay.post(new Runnable() {
                        @Override
                        public void run() {

                            View lazyOverlay = overlay;
                            View lazyContainer = container;
                            int lazyColor = selected.activeColor;

                            // Reveal starts at the centre of the selected tab
                            int x = (int) (selected.getX() + selected.getMeasuredWidth() / 2);
                            int y = selected.getMeasuredHeight() / 2;
                            int finalRadius = lazyContainer.getWidth();
                            lazyContainer.clearAnimation();
                            lazyOverlay.clearAnimation();

                            Animator circularReveal;

                            // Circular reveal needs API 21; older versions fade the overlay in
                            // instead.
                            if (Build.VERSION.SDK_INT >= 21) {
                                circularReveal = ViewAnimationUtils.createCircularReveal(lazyOverlay, x, y, 0, finalRadius);
                            } else {
                                lazyOverlay.setAlpha(0);
                                circularReveal = ObjectAnimator.ofFloat(lazyOverlay, "alpha", new float[]{0, 1});
                            }
                            circularReveal.setDuration(animationDuration);
                            // The listener receives the container, the colour and the overlay so
                            // it can act on them when the animation ends.
                            circularReveal.addListener(new CircularRevealListener(lazyContainer, lazyColor, lazyOverlay));

                            // The colour is set before the overlay is shown so the first frame
                            // already uses the new tab's colour.
                            lazyOverlay.setBackgroundColor(lazyColor);
                            lazyOverlay.setVisibility(View.VISIBLE);
                            circularReveal.start();
                        }
                    });
                }
            }
            // Updated for every mode, including 0, so later unselect calls target the right tab.
            selectedPosition = position;
        }
        if (callListener) {
            dispatchSelection(lastPosition, position, skipCallIfSame);
        }
    }

    /**
     * When skipIfSame is true, onTabSelected is always sent, even for the current tab; otherwise
     * the same position gives onTabReselected. Example: last 2, position 2, skipIfSame false calls
     * onTabReselected(2).
     */
    private void dispatchSelection(int lastPosition, int position, boolean skipIfSame) {
        if (tabSelectedListener != null) {
            if (skipIfSame) {
                tabSelectedListener.onTabSelected(position);
            } else {
                if (lastPosition == position) {
                    tabSelectedListener.onTabReselected(position);
                } else {
                    tabSelectedListener.onTabSelected(position);
                }
            }

        }
    }

    public void setAutoHideEnabled(boolean autoHideEnabled) {
        this.autoHideEnabled = autoHideEnabled;
    }

    public void setFab(FloatingActionButton fab) {
        ViewGroup.LayoutParams params = fab.getLayoutParams();
        // The behaviour is attached only when the button sits in a CoordinatorLayout; other
        // parents leave it untouched.
        if (params != null && (params instanceof CoordinatorLayout.LayoutParams)) {
            ((CoordinatorLayout.LayoutParams) params).setBehavior(new BottomNavBarFabBehaviour());
        }
    }

    /**
     * y is an absolute translationY, so 0 returns the bar to its laid-out position.
     */
    public final void slideTo(int y, boolean allowAnimation) {
        // Created once with fixed duration and interpolator; later calls cancel the slide in
        // flight so the new target replaces it.
        if (translationAnimator == null) {
            translationAnimator = ViewCompat.animate(this);
            translationAnimator.setDuration(animationDuration);
            translationAnimator.setInterpolator(INTERPOLATOR);
        } else {
            translationAnimator.cancel();
        }
        translationAnimator.translationY((float) y).start();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabReselected(int position);
    }

}
