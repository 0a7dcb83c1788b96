/*
 * Holds one bottom-bar tab's settings in fields filled by the setters, then builds state-list
 * colours and icons in initialise so that toggling the selected state alone swaps them. select and
 * unSelect set that state and move the container's top padding, either at once or through a
 * ValueAnimator. The constructor runs initViews, so a subclass must assign titleView, iconView,
 * iconContainer and container there before setLabel, setInactiveColor or initialise use them.
 * setInactiveWidth also relies on the layout params that the base initViews sets.
 */
package o;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One tab of the bottom bar. A subclass inflates its layout in initViews and sets the view fields;
 * initialise then applies the label, icons and colours that the bar handed over. The selected tab
 * shows its active icon and colour and sits at activeTopPadding, the others at inactiveTopPadding.
 */
public abstract class NavTabView extends FrameLayout {
    public int position;
    public int activeColor;
    int inactiveColor;
    int itemBackgroundColor;
    public int activeWidth;
    public int inactiveWidth;
    /**
     * Container top padding while selected; initialise starts every tab at inactiveTopPadding
     * instead.
     */
    int activeTopPadding;
    int inactiveTopPadding;
    /**
     * When true, initialise hides the title and lets the subclass resize the icon container and
     * icon.
     */
    boolean noTitleMode;
    String label;
    Drawable icon;
    /**
     * Optional; a null value makes the unselected state reuse icon.
     */
    Drawable inactiveIcon;
    /**
     * Optional; used only for the pressed state.
     */
    Drawable focusIcon;
    View container;
    public TextView titleView;
    ImageView iconView;
    FrameLayout iconContainer;
    BadgeView badgeView;

    public NavTabView(Context context) {
        this(context, null);
    }

    public NavTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The override runs before the subclass's own field initialisers, which run after this
        // constructor returns and can overwrite fields set here.
        initViews();
    }

    void initViews() {
        // These params are what setInactiveWidth later edits, so a subclass override should keep
        // them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setIsNoTitleMode(boolean noTitleMode) {
        this.noTitleMode = noTitleMode;
    }

    public void setActiveWidth(int activeWidth) {
        this.activeWidth = activeWidth;
    }

    public void setInactiveWidth(int inactiveWidth) {
        this.inactiveWidth = inactiveWidth;
        // The width is changed in place and the params are set again so the view requests a new
        // layout.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = inactiveWidth;
        setLayoutParams(params);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLabel(String label) {
        this.label = label;
        titleView.setText(label);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setInactiveIcon(Drawable inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }

    public void setFocusIcon(Drawable focusIcon) {
        this.focusIcon = focusIcon;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        // A plain colour for now; initialise replaces it with a selected/unselected colour list.
        titleView.setTextColor(inactiveColor);
    }

    public void setItemBackgroundColor(int itemBackgroundColor) {
        this.itemBackgroundColor = itemBackgroundColor;
    }

    /**
     * With useActiveColor the selected label takes the tab's active colour, else the bar's
     * background colour (the bar then fills behind the selected tab with the active colour). A
     * pressed tab shows the focus icon where one is set.
     */
    public void initialise(boolean useActiveColor) {
        // For example, with useActiveColor false a selected tab's label uses itemBackgroundColor.
        int selectedColor = useActiveColor ? activeColor : itemBackgroundColor;
        // The first matching state wins: selected gives selectedColor, and the empty state set
        // matches every other case, giving inactiveColor.
        titleView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedColor, inactiveColor}));
        StateListDrawable states = new StateListDrawable();
        // Added first, so a tab that is both selected and pressed shows icon rather than
        // focusIcon.
        states.addState(new int[]{android.R.attr.state_selected}, icon);
        if (focusIcon != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, focusIcon);
        }
        // Must stay last, because an empty state set matches any state and would hide the entries
        // after it.
        states.addState(new int[]{}, inactiveIcon != null ? inactiveIcon : icon);
        iconView.setImageDrawable(states);
        if (noTitleMode) {
            titleView.setVisibility(View.GONE);
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) iconContainer.getLayoutParams();
            // Subclass hooks edit the params, which are then set back so the change takes effect.
            applyNoTitleContainerSize(containerParams);
            iconContainer.setLayoutParams(containerParams);
            FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) iconView.getLayoutParams();
            applyNoTitleIconSize(iconParams);
            iconView.setLayoutParams(iconParams);
        }
        container.setPadding(container.getPaddingLeft(), inactiveTopPadding, container.getPaddingRight(), container.getPaddingBottom());
    }

    public void select(boolean animate, int duration) {
        setSelected(true);
        // A duration of 0 makes movePadding jump straight to the target padding.
        movePadding(activeTopPadding, animate ? duration : 0);
    }

    public void unSelect(boolean animate, int duration) {
        setSelected(false);
        movePadding(inactiveTopPadding, animate ? duration : 0);
    }

    private void movePadding(int topPadding, int duration) {
        // Zero or negative durations set the padding at once, with no animator.
        if (duration <= 0) {
            container.setPadding(container.getPaddingLeft(), topPadding, container.getPaddingRight(), container.getPaddingBottom());
            return;
        }
        // Starts from the current padding, e.g. 10 to 24 over the given milliseconds, so a tab
        // caught mid-move continues from where it stands.
        ValueAnimator animator = ValueAnimator.ofInt(container.getPaddingTop(), topPadding);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer animated values, which are unboxed into the new top
                // padding.
                container.setPadding(container.getPaddingLeft(), (java.lang.Integer) animation.getAnimatedValue(),
                        container.getPaddingRight(), container.getPaddingBottom());
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Called only in no-title mode, with the icon container's params; initialise applies them
     * after this returns.
     */
    protected abstract void applyNoTitleContainerSize(FrameLayout.LayoutParams layoutParams);

    protected abstract void applyNoTitleIconSize(FrameLayout.LayoutParams layoutParams);
}
